/*
 * Lays out a guide widget along one axis inside its parent. applyConnections anchors the guide's
 * start node to the parent's start or end, applyDimension resolves a percentage position, and
 * applyToWidget copies the result to x or y. The guide's own start and end nodes are made
 * dependents of that single node. Orientation 1 uses the horizontal runs and sets x; any other
 * orientation uses the vertical runs and sets y. An offset of -1 marks it as unset.
 */
package unnamed;

public final class ConstraintLinker extends LayoutRun {
    @Override
    public final void applyConnections() {
        LayoutWidget widget = this.widget;
        GuideWidget guide = (GuideWidget) widget;
        int startOffset = guide.startOffset;
        int endOffset = guide.endOffset;
        int orientation = guide.orientation;
        LayoutNode node = this.start;
        // The order of checks matters. A set start offset wins over a set end offset, and if
        // neither is set the node is delegated to the parent's end node for percentage resolution.
        // Each branch records the link in both directions: a target on this node and a dependent
        // on the parent node.
        if (orientation == 1) {
            if (startOffset != -1) {
                node.targets.add(widget.parent.horizontalRun.start);
                this.widget.parent.horizontalRun.start.dependents.add(node);
                node.margin = startOffset;
            } else if (endOffset != -1) {
                node.targets.add(widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependents.add(node);
                // The margin is negated because it is measured back from the parent's end. For
                // example, an endOffset of 20 gives a margin of -20.
                node.margin = -endOffset;
            } else {
                node.delegated = true;
                node.targets.add(widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependents.add(node);
            }
            // Links the widget's own start and end nodes to this node so that both follow its
            // position once it resolves.
            connect(this.widget.horizontalRun.start);
            connect(this.widget.horizontalRun.end);
        } else {
            if (startOffset != -1) {
                node.targets.add(widget.parent.verticalRun.start);
                this.widget.parent.verticalRun.start.dependents.add(node);
                node.margin = startOffset;
            } else if (endOffset != -1) {
                node.targets.add(widget.parent.verticalRun.end);
                this.widget.parent.verticalRun.end.dependents.add(node);
                node.margin = -endOffset;
            } else {
                node.delegated = true;
                node.targets.add(widget.parent.verticalRun.end);
                this.widget.parent.verticalRun.end.dependents.add(node);
            }
            connect(this.widget.verticalRun.start);
            connect(this.widget.verticalRun.end);
        }
    }

    @Override
    public final void applyDimension(NodeListener dependency) {
        LayoutNode node = this.start;
        // Runs only once the node is ready and still unresolved, which makes repeated calls
        // harmless. It does not check the delegated flag.
        if (!node.ready || node.resolved) {
            return;
        }
        LayoutNode target = (LayoutNode) node.targets.get(0);
        GuideWidget guide = (GuideWidget) this.widget;
        // The first target is scaled by the percentage and rounded by adding 0.5 before
        // truncating. For example, a target value of 400 with a percent of 0.25 gives 100.5, which
        // becomes 100.
        node.resolve((int) ((target.value * guide.percent) + 0.5f));
    }

    @Override
    public final void applyToWidget() {
        LayoutWidget widget = this.widget;
        int orientation = ((GuideWidget) widget).orientation;
        LayoutNode node = this.start;
        if (orientation == 1) {
            widget.x = node.value;
            return;
        }
        widget.y = node.value;
    }

    @Override
    public final void clear() {
        start.clear();
    }

    @Override
    public final boolean supportsWrap() {
        return false;
    }

    /**
     * Makes target depend on this run's start node and records this start node as a target of
     * target.
     */
    public final void connect(LayoutNode target) {
        LayoutNode node = this.start;
        node.dependents.add(target);
        target.targets.add(node);
    }

    public ConstraintLinker(LayoutWidget widget) {
        super(widget);
    }
}
