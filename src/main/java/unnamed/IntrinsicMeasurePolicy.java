/*
 * A measure policy whose behavior depends on kind. Kind 0 stacks all children at the same
 * constraints and sizes itself to the largest child; any other kind throws on measure.
 * UNDEFINED_INTRINSICS is a shared kind-0 instance that passes its message to the base class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class IntrinsicMeasurePolicy extends IntrinsicsBase {
    public static final IntrinsicMeasurePolicy UNDEFINED_INTRINSICS = new IntrinsicMeasurePolicy("Undefined intrinsics block and it is required", 0);
    public final int kind;

    public IntrinsicMeasurePolicy(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, List list, long constraints) {
        switch (kind) {
            case 0:
                int size = list.size();
                Map noAlignmentLines = MapsKt.emptyMap();

                switch (size) {
                    case 0:
                        // With no children, the layout takes the minimum width and height the
                        // constraints allow and places nothing.
                        return scope.layout(ConstraintValues.minWidth(constraints), ConstraintValues.minHeight(constraints), noAlignmentLines, new PlaceNothingBlock(0));
                    case 1:
                        MeasuredChild placeable = ((MeasurableChild) list.get(0)).measure(constraints);

                        // A single child is measured with the incoming constraints, and the layout
                        // takes its size clamped back into them.
                        return scope.layout(ConstraintsHelper.constrainWidth(placeable.width, constraints), ConstraintsHelper.constrainHeight(placeable.height, constraints), noAlignmentLines, new PlaceOneBlock(placeable, 13));
                    default:
                        ArrayList results = new ArrayList(list.size());
                        int maxWidth = 0;
                        int maxHeight = 0;
                        int count = list.size();

                        for (int index = 0; index < count; index++) {
                            MeasurableChild child = (MeasurableChild) list.get(index);
                            // Every child gets the same constraints, and the layout size is the
                            // largest width and height seen. For example, children of 40x10 and
                            // 20x30 give 40x30 before clamping.
                            MeasuredChild childPlaceable = child.measure(constraints);
                            maxWidth = Math.max(childPlaceable.width, maxWidth);
                            maxHeight = Math.max(childPlaceable.height, maxHeight);
                            results.add(childPlaceable);
                        }

                        return scope.layout(ConstraintsHelper.constrainWidth(maxWidth, constraints), ConstraintsHelper.constrainHeight(maxHeight, constraints), noAlignmentLines, new PlaceAllBlock(4, results));
                }
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
