/*
 * A mutable pair whose value starts at 0 and whose flag starts at false.
 */
package unnamed;

/** A state of a float value and a flag. */
public final class FloatFlagState {
    public float value;
    public boolean flag;
}
