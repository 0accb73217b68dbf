/*
 * A mutable duration scale that can travel inside a coroutine context.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * The animator duration scale, kept current by DurationScaleListener. A coroutine context may
 * carry it under KEY, where TimeScale reads it.
 */
public final class AnimatorScaleState extends AbstractCoroutineContextElement {
    /**
     * A single key shared by all instances, so a context holds at most one scale state.
     */
    public static final CoroutineContext.Key<AnimatorScaleState> KEY = new CoroutineContext.Key<AnimatorScaleState>() {
    };
    /**
     * Starts at 1, normal speed, until DurationScaleListener sets another value.
     */
    public float durationScale = 1f;

    public AnimatorScaleState() {
        super(KEY);
    }
}
