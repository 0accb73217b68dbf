// Stands in for the Compose UI measure scope (MeasureScope.layout) and the engine behind it: it
// places the children at once through the placement block and returns the layout's size and
// alignment lines.
package unnamed;

import java.util.Map;

public class LayoutScope {
    public LayoutResult layout(int width, int height, Map alignmentLines, Runnable placementBlock) {
        // Compose runs this block later, in the placement pass.
        placementBlock.run();
        return new LayoutResult(width, height, alignmentLines);
    }
}
