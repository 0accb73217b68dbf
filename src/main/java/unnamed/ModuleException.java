/*
 * A checked exception that carries a message and its cause.
 */
package unnamed;

public class ModuleException extends Exception {
    public ModuleException(String message, Throwable cause) {
        super(message, cause);
    }
}
