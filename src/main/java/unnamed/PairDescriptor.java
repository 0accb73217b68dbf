/*
 * Holds a source object and a target object as given; neither can be reassigned.
 */
package unnamed;

/**
 * A descriptor of a source and its target alone.
 */
public final class PairDescriptor {
    public final Object source;
    public final Object target;

    public PairDescriptor(Object source, Object target) {
        this.source = source;
        this.target = target;
    }
}
