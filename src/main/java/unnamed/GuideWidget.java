/*
 * A layout widget that describes a guideline by its orientation, two offsets and a percent, all
 * fixed at construction.
 */
package unnamed;

/**
 * A guideline: orientation 1 is placed on the horizontal axis (x), any other on the vertical (y).
 * It sits startOffset after the parent's start, else endOffset before its end (-1 leaves an
 * offset unset), else at percent of the parent's end.
 */
public final class GuideWidget extends LayoutWidget {
    public final int orientation;
    public final int startOffset;
    public final int endOffset;
    public final float percent;

    public GuideWidget(LayoutWidget parent, int orientation, int startOffset, int endOffset, float percent) {
        // The LayoutWidget constructor creates the horizontal and vertical runs before the
        // guideline fields are set.
        super(parent);
        this.orientation = orientation;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.percent = percent;
    }
}
