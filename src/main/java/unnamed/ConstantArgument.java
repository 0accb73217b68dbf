/*
 * Holds one int value, fixed at construction.
 */
package unnamed;

public final class ConstantArgument {
    public final int value;

    public ConstantArgument(int value) {
        this.value = value;
    }
}
