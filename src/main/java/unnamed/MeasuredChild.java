/*
 * Holds a fixed width and height from measuring, plus an x and y that stay 0 until place sets
 * them.
 */
package unnamed;

/**
 * A measured child: its size, and where its parent placed it.
 */
public final class MeasuredChild {
    public final int width;
    public final int height;
    public int x;
    public int y;

    public MeasuredChild(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Each call overwrites the position set before.
     */
    public final void place(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
