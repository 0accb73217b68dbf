/*
 * Wraps one animation spec, typed as Object and fixed at construction.
 */
package unnamed;

/**
 * Holds the animation spec an animation runs with.
 */
public final class AnimationState {
    public final Object animationSpec;

    public AnimationState(Object animationSpec) {
        this.animationSpec = animationSpec;
    }
}
