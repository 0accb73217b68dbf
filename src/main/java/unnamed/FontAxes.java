/*
 * Maps each axis tag to a two-element array holding the minimum, then the maximum.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The variation axes of a font's fvar table: each axis tag with its minimum and maximum value.
 */
public final class FontAxes {
    public final Map<String, float[]> ranges = new HashMap<>();
}
