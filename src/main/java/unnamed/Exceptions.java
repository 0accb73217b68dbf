/*
 * Lets checked exceptions pass through code that does not declare them.
 */
package unnamed;

public final class Exceptions {
    /** Throws error as it is, checked or not, without wrapping it. */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> void rethrow(Throwable error) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original exception
        // propagates unchanged.
        throw (T) error;
    }
}
