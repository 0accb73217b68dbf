/*
 * A checked exception that carries the message of a failed print layout.
 */
package unnamed;

/**
 * A print layout that failed, with the print framework's error message.
 */
public final class PrintLayoutResult extends Exception {
    public PrintLayoutResult(String message) {
        super(message);
    }
}
