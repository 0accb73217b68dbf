/*
 * Throws index errors whose message ends with a size; for example, the text "size is " with 4
 * gives "size is 4".
 */
package unnamed;

public abstract class Failures {
    /**
     * Throws IndexOutOfBoundsException whose message is the given text with the size appended.
     */
    public static void indexOutOfBounds(String message, int size) {
        throw new IndexOutOfBoundsException(message + size);
    }
}
