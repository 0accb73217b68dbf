// Stands in for AndroidSVG's SVG.SvgElementBase (package-private there, so not to be had): an
// element of an SVG document; parent is null at the root.
package unnamed;

public class SvgElementBase {
    public SvgElementBase parent;
}
