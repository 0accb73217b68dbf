/*
 * Places every measured child at the top left corner when it runs.
 */
package unnamed;

import java.util.List;

/**
 * Placement of every measured child of a layout, each at the layout's top left corner.
 */
public final class PlaceAllBlock extends IndexedLambda implements Runnable {
    public final List children;

    public PlaceAllBlock(int index, List children) {
        super(index);
        this.children = children;
    }

    @Override
    public final void run() {
        // Places children in list order. An empty list places nothing, and an element that is not
        // a MeasuredChild fails the cast.
        for (Object child : children) {
            ((MeasuredChild) child).place(0, 0);
        }
    }
}
