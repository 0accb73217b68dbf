/*
 * Packs and unpacks four 16-bit constraint values in one primitive long.
 */
package unnamed;

/**
 * Constraints packed in one long, 16 bits each from the lowest: minimum width, maximum width,
 * minimum height, maximum height.
 */
public abstract class ConstraintValues {
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Each value must lie in 0 to 65535 for the getters to return it; for example, of(10, 200,
        // 0, 300) gives 10 | 200<<16 | 300<<48.
        return minWidth | ((long) maxWidth << 16) | ((long) minHeight << 32) | ((long) maxHeight << 48);
    }

    public static int minWidth(long constraints) {
        return (int) (constraints & 0xFFFF);
    }

    public static int maxWidth(long constraints) {
        return (int) ((constraints >>> 16) & 0xFFFF);
    }

    public static int minHeight(long constraints) {
        return (int) ((constraints >>> 32) & 0xFFFF);
    }

    public static int maxHeight(long constraints) {
        // No mask is needed here, because the unsigned shift leaves only the top 16 bits.
        return (int) (constraints >>> 48);
    }
}
