// Stands in for Compose's Animatable (animation-core): it holds a value, and animateTo ends at
// the target and returns where it ended.
package unnamed;

public final class Animatable {
    public TargetValue value;

    public Animatable(TargetValue value) {
        this.value = value;
    }

    /**
     * Ignores animationSpec and never suspends, unlike Compose's animation over frames.
     */
    public AnimationResult animateTo(TargetValue targetValue, Object animationSpec) {
        this.value = targetValue;
        return new AnimationResult(targetValue);
    }
}
