/*
 * A frame callback that passes each frame time, with the duration scale fixed at construction, on
 * to a FrameTarget.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a frame's time, with the duration scale read when the callback was made, to its target.
 */
public final class FrameCallback extends IndexedLambda implements Function1<Long, Unit> {
    public final FrameTarget target;
    public final float durationScale;

    public FrameCallback(FrameTarget target, float durationScale, int index) {
        super(index);
        this.target = target;
        this.durationScale = durationScale;
    }

    /**
     * The Long is unboxed, so a null argument throws NullPointerException; the result is always
     * Unit.
     */
    @Override
    public final Unit invoke(Long frameTimeNanos) {
        target.onFrame(frameTimeNanos, durationScale);
        return Unit.INSTANCE;
    }
}
