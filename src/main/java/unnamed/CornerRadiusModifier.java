/*
 * Wraps one CornerSize as a view modifier, with equality, hashing and a readable string all based
 * on that radius.
 */
package unnamed;

public final class CornerRadiusModifier implements ViewModifier {

    public final CornerSize radius;

    public CornerRadiusModifier(CornerSize radius) {
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerRadiusModifier)) {
            return false;
        }
        // Radius is compared by reference, so modifiers holding equal but distinct CornerSize
        // objects are unequal.
        return this.radius == ((CornerRadiusModifier) obj).radius;
    }

    @Override
    public final int hashCode() {
        return this.radius.hashCode();
    }

    @Override
    public final String toString() {
        return "CornerRadiusModifier(radius=" + this.radius + ")";
    }
}
