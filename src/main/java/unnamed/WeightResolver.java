/*
 * The weight is clamped into the float range stored under wght and truncated to int. A null weight
 * throws NullPointerException on unboxing in either branch.
 */
package unnamed;

public abstract class WeightResolver {
    /**
     * Clamps the weight into the font's wght axis; a font without that axis keeps the weight.
     */
    public static int resolve(Integer weight, FontAxes axes) {
        float[] range = axes.ranges.get("wght");
        if (range == null) {
            return weight;
        }
        // For example, with a range of 100 to 900, a weight of 950 gives 900 and 50 gives 100.
        return (int) Math.max(range[0], Math.min(range[1], weight));
    }
}
