/*
 * Owns one AnimatorScaleState, created with the host and never replaced.
 */
package unnamed;

/**
 * Holds the animator duration scale state that DurationScaleListener updates.
 */
public final class AnimatorHost {
    public final AnimatorScaleState scaleState = new AnimatorScaleState();
}
