/*
 * Base layout widget that owns one run per axis, made with the widget, and the x and y where it is
 * placed.
 */
package unnamed;

/**
 * A widget of a constraint layout: its parent, its horizontal and vertical runs, and its position.
 */
public class LayoutWidget {
    public final LayoutWidget parent;
    public final LayoutRun horizontalRun = new LayoutRun(this);
    public final LayoutRun verticalRun = new LayoutRun(this);
    public int x;
    public int y;

    public LayoutWidget(LayoutWidget parent) {
        this.parent = parent;
    }
}
