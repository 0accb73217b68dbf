/*
 * Fits a width or height into the bounds of packed constraints.
 */
package unnamed;

/**
 * Clamps a size into the bounds of packed constraints (see ConstraintValues).
 */
public abstract class ConstraintsHelper {
    public static int constrainWidth(int width, long constraints) {
        // The minimum wins when it exceeds the maximum; for example, with 100 to 300, width 500
        // gives 300 and width 50 gives 100.
        return Math.max(ConstraintValues.minWidth(constraints), Math.min(width, ConstraintValues.maxWidth(constraints)));
    }

    public static int constrainHeight(int height, long constraints) {
        return Math.max(ConstraintValues.minHeight(constraints), Math.min(height, ConstraintValues.maxHeight(constraints)));
    }
}
