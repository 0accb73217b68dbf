/*
 * Turns a failed check into an IllegalStateException carrying the given message.
 */
package unnamed;

public abstract class Checks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
