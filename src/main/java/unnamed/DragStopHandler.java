/*
 * Callback for the end of a drag, given a coroutine scope to run any further work in.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Told when a drag stops, with the velocity it stopped at.
 */
public interface DragStopHandler {
    void onStop(CoroutineScope scope, StopVelocity velocity);
}
