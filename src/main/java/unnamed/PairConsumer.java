/*
 * Consumes two objects in a single call.
 */
package unnamed;

/**
 * Takes two values at once.
 */
public interface PairConsumer {
    void accept(Object first, Object second);
}
