// Stands in for Compose's AnimationResult (animation-core): the state an animation ended in.
package unnamed;

public final class AnimationResult {
    /**
     * Compose's result also has an endReason.
     */
    public final TargetValue endState;

    public AnimationResult(TargetValue endState) {
        this.endState = endState;
    }
}
