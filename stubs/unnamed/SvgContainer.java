// Stands in for AndroidSVG's SVG.SvgContainer (package-private there, so not to be had): an
// element that holds other elements.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SvgContainer extends SvgElementBase {
    private final List<SvgElementBase> children = new ArrayList<>();

    /**
     * The elements held, to read and fill.
     */
    public final List<SvgElementBase> getChildren() {
        return this.children;
    }
}
