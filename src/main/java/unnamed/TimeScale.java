/*
 * Reads the AnimatorScaleState element that a coroutine context may carry, looked up by its KEY.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class TimeScale {
    /**
     * The animator duration scale the context carries, 1 where it carries none.
     */
    public static float scaleOf(CoroutineContext context) {
        AnimatorScaleState state = context.get(AnimatorScaleState.KEY);
        // For example, a context carrying durationScale 0.5 gives 0.5.
        return state != null ? state.durationScale : 1f;
    }
}
