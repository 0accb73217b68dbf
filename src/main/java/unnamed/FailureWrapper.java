/*
 * Marks a failed outcome so it can share one Object result with successful values.
 */
package unnamed;

/**
 * The outcome of a failed call, as handed to a Continuation.
 */
public final class FailureWrapper {
    public final Throwable exception;

    public FailureWrapper(Throwable exception) {
        this.exception = exception;
    }
}
