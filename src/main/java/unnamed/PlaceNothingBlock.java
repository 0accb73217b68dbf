/*
 * A Runnable whose run does nothing; it carries only its index.
 */
package unnamed;

/**
 * Placement of a layout without children: nothing to place.
 */
public final class PlaceNothingBlock extends IndexedLambda implements Runnable {
    public PlaceNothingBlock(int index) {
        super(index);
    }

    @Override
    public final void run() {
    }
}
