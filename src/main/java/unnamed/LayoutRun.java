/*
 * The base run holds a start node and an end node that both point back to this run.
 */
package unnamed;

/**
 * A widget's run along one axis, from its start node to its end node. The plain run of a widget
 * only holds the nodes that others link to; runs such as ConstraintLinker link them and compute.
 */
public class LayoutRun {
    public final LayoutWidget widget;
    public final LayoutNode start = new LayoutNode(this);
    public final LayoutNode end = new LayoutNode(this);

    public LayoutRun(LayoutWidget widget) {
        this.widget = widget;
    }

    /**
     * These hooks are empty here, so a plain run does nothing when it is linked, sized or applied.
     */
    public void applyConnections() {
    }

    public void applyDimension(NodeListener dependency) {
    }

    public void applyToWidget() {
    }

    public void clear() {
        start.clear();
        end.clear();
    }

    /**
     * Plain runs report that they do not support wrapping.
     */
    public boolean supportsWrap() {
        return false;
    }
}
