/*
 * A Runnable that places its one measured child at 0,0 each time it runs.
 */
package unnamed;

/**
 * Placement of a layout's only child, at the layout's top left corner.
 */
public final class PlaceOneBlock extends IndexedLambda implements Runnable {
    public final MeasuredChild child;

    public PlaceOneBlock(MeasuredChild child, int index) {
        super(index);
        this.child = child;
    }

    @Override
    public final void run() {
        child.place(0, 0);
    }
}
