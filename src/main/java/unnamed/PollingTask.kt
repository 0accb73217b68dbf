package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * mode picks what it does. 0 runs one fetch and returns, and 1 keeps scheduling frame callbacks
 * until the scope stops being active.
 */
class PollingTask private constructor(
    private val mode: Int,
    private var moduleContext: Any?,
    private var interval: Float,
    private val data: Any?
) {
    constructor(moduleContext: ModuleContext, interval: Float, request: RequestData) : this(0, moduleContext, interval, request)
    constructor(flow: FrameTarget) : this(1, null, 0f, flow)

    suspend fun run(coroutineScope: CoroutineScope): Any? {
        if (this.mode == 0) {
            val fetcher = (this.moduleContext as ModuleContext).fetcher
            fetcher.fetch(this.interval, this.data as RequestData)
            return Unit
        }

        val flow = this.data as FrameTarget

        // The scale is read once from the scope's context and reused for every frame
        val delayMs = TimeScale.scaleOf(coroutineScope.coroutineContext)

        while (coroutineScope.isActive) {
            // A new callback is built for every frame, and each one reuses the same delay.
            val callback = FrameCallback(flow, delayMs, 2)
            FrameClocks.of(coroutineContext).awaitFrame(callback)
        }

        return Unit
    }
}
