/*
 * An immutable holder that keeps the packed long exactly as passed in.
 */
package unnamed;

/**
 * The value an animation runs to, packed in a long.
 */
public final class TargetValue {
    public final long value;

    public TargetValue(long value) {
        this.value = value;
    }
}
