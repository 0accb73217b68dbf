/*
 * An immutable record of a field's source, target, flag and options, all fixed at construction.
 */
package unnamed;

/**
 * A field descriptor: where its value comes from, where it goes, a flag and its options.
 */
public final class Descriptor {
    public final Object source;
    public final boolean flag;
    public final Object target;
    public final int options;

    public Descriptor(Object source, boolean flag, Object target, int options) {
        this.source = source;
        this.flag = flag;
        this.target = target;
        this.options = options;
    }
}
