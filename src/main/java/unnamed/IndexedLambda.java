/*
 * Base class that only stores the index given to its constructor.
 */
package unnamed;

/**
 * A lambda told apart from the other lambdas of its class by its index.
 */
public class IndexedLambda {
    public final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }
}
