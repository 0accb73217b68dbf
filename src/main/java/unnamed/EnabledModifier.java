/*
 * Immutable modifier holding one enabled flag. Two instances are equal exactly when their flags
 * match, and hashCode comes from the same flag, so it stays consistent with equals.
 */
package unnamed;

public final class EnabledModifier implements ViewModifier {
    public final boolean enabled;

    public EnabledModifier(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof EnabledModifier) {
            return this.enabled == ((EnabledModifier) other).enabled;

        } else {
            return false;
        }

    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return "EnabledModifier(enabled=" + this.enabled + ")";
    }
}
