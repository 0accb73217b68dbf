/*
 * An immutable holder that stores the packed long as given and never unpacks it.
 */
package unnamed;

/**
 * The velocity a drag stopped at, packed in a long.
 */
public final class StopVelocity {
    public final long value;

    public StopVelocity(long value) {
        this.value = value;
    }
}
