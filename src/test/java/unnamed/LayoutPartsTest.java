/*
 * Tests two layout pieces: how the undefined-intrinsics measure policy sizes itself from
 * fixed-size children within min and max constraints, and where a guide widget lands once linked
 * to a parent whose edges are resolved. child gives a child reporting the same size whatever
 * constraints it gets; place builds parent, guide and linker and returns one coordinate.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;
import org.junit.Test;

public class LayoutPartsTest {
    private static MeasurableChild child(int width, int height) {
        return constraints -> new MeasuredChild(width, height);
    }

    @Test
    public void measureTakesMinimumOwnOrLargestSizeClamped() {
        LayoutScope scope = new LayoutScope();
        // The results read this as min width, max width, min height, max height.
        long constraints = ConstraintValues.of(10, 100, 20, 200);
        IntrinsicMeasurePolicy policy = IntrinsicMeasurePolicy.UNDEFINED_INTRINSICS;
        LayoutResult none = policy.measure(scope, List.of(), constraints);
        LayoutResult one = policy.measure(scope, List.of(child(500, 5)), constraints);
        // Widest is 60 and tallest 300, clamped to 200, from different children; no children give
        // the minimums 10 by 20, and one child's 500 by 5 becomes 100 by 20.
        LayoutResult many = policy.measure(scope, List.of(child(30, 150), child(60, 40), child(5, 300)), constraints);
        assertEquals(List.of(10, 20, 100, 20, 60, 200), List.of(none.width, none.height, one.width, one.height, many.width, many.height));
        assertThrows(IllegalStateException.class, () -> new IntrinsicMeasurePolicy("", 1).measure(scope, List.of(), constraints));
    }

    /** Parent spans 0..301 across and 0..500 down; returns the guide's x, or y when vertical. */
    private static int place(int orientation, int startOffset, int endOffset, float percent) {
        LayoutWidget parent = new LayoutWidget(null);
        GuideWidget guide = new GuideWidget(parent, orientation, startOffset, endOffset, percent);
        ConstraintLinker run = new ConstraintLinker(guide);
        // Connections are applied before the parent's ends get values and applyToWidget only
        // after, so the position must come through those links.
        run.applyConnections();
        parent.horizontalRun.start.resolve(0);
        parent.horizontalRun.end.resolve(301);
        parent.verticalRun.start.resolve(0);
        parent.verticalRun.end.resolve(500);
        run.applyToWidget();
        LayoutRun axis = orientation == 1 ? guide.horizontalRun : guide.verticalRun;
        assertEquals(run.start.value, axis.start.value);
        assertEquals(run.start.value, axis.end.value);
        return orientation == 1 ? guide.x : guide.y;
    }

    @Test
    public void guidelineLandsAtOffsetOrPercentOnEitherAxis() {
        assertEquals(20, place(1, 20, -1, 0f));
        // With both offsets set the start offset wins; 271 is 301 minus 30, and 0.5 of 301 is
        // 150.5, expected as 151.
        assertEquals(20, place(1, 20, 30, 0f));
        assertEquals(271, place(1, -1, 30, 0f));
        assertEquals(151, place(1, -1, -1, 0.5f));
        assertEquals(20, place(0, 20, -1, 0f));
        assertEquals(470, place(0, -1, 30, 0f));
        assertEquals(125, place(0, -1, -1, 0.25f));
    }
}
