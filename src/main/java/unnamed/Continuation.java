/*
 * A callback interface for asynchronous results, separate from Kotlin's own Continuation.
 */
package unnamed;

/**
 * Takes the outcome of an asynchronous call: its value, or a FailureWrapper around its error.
 */
public interface Continuation {
    void resumeWith(Object result);
}
