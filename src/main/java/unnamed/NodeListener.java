/*
 * Receives an update call from a layout node.
 */
package unnamed;

/**
 * What a resolved layout node notifies: each of its dependents, with itself as the source.
 */
public interface NodeListener {
    void update(NodeListener source);
}
