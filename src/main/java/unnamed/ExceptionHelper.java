/*
 * Wrapping the throwable in AssertionError, an Error, lets it pass catch blocks written for
 * Exception.
 */
package unnamed;

public abstract class ExceptionHelper {
    /**
     * Reports a failure that cannot happen.
     */
    public static void handle(Throwable thrown) {
        throw new AssertionError(thrown);
    }
}
