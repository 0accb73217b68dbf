/*
 * Pairs one Animatable with its owner for TimedFinalizerCoroutine; the reference is final and
 * never changes.
 */
package unnamed;

/**
 * Owns the animatable that TimedFinalizerCoroutine animates.
 */
public final class AnimationOwner {
    public final Animatable animatable;

    public AnimationOwner(Animatable animatable) {
        this.animatable = animatable;
    }
}
