/*
 * Forwards system animator duration-scale changes into the owner's scale state, storing each new
 * scale as durationScale.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final AnimatorHost owner;

    public DurationScaleListener(AnimatorHost animatorHost) {
        this.owner = animatorHost;
    }

    @Override
    public final void onChanged(float scale) {
        // The cast throws ClassCastException unless the owner's scaleState is an
        // AnimatorScaleState.
        AnimatorScaleState state = (AnimatorScaleState) owner.scaleState;
        state.durationScale = scale;
    }
}
