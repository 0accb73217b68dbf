/*
 * Pairs a CoroutineScope with a CoroutineContext and adds no behavior. CoroutineBodiesTest builds
 * one from a fresh Job and Dispatchers.Default.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Where a timed task runs: the scope it is started in and the context it runs with.
 */
public final class TaskHost {
    public final CoroutineScope scope;
    public final CoroutineContext context;

    public TaskHost(CoroutineScope scope, CoroutineContext context) {
        this.scope = scope;
        this.context = context;
    }
}
