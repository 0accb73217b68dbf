/*
 * A mutable holder that compares and hashes by its wrapped value. Two null values are equal, and a
 * null value hashes to 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueWrapper implements Cloneable {
    public ValueType value;

    @Override
    public final ValueWrapper clone() {
        try {
            // The copy is shallow and shares the same value. Because the class implements
            // Cloneable, Object.clone does not throw, so the catch branch that returns null is not
            // reached.
            return (ValueWrapper) super.clone();
        } catch (CloneNotSupportedException e) {
            ExceptionHelper.handle(e);
            return null;
        }
    }

    public final boolean valueEquals(Object other) {
        if (!(other instanceof ValueWrapper)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((ValueWrapper) other).value);
    }

    public final int valueHashCode() {
        ValueType thisValue = this.value;
        if (thisValue != null) {
            return thisValue.hashCode();
        } else {
            return 0;
        }
    }
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ValueWrapper)) return false;
        return this.valueEquals(other);
    }

    @Override
    public final int hashCode() {
        return this.valueHashCode();
    }
}
