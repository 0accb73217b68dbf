// Stands in for the Compose UI MeasureResult: the measured size and the alignment lines.
package unnamed;

import java.util.Map;

/**
 * Lacks MeasureResult's placeChildren; placement already ran.
 */
public final class LayoutResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;

    public LayoutResult(int width, int height, Map alignmentLines) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
    }
}
