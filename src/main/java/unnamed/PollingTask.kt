package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * delayType picks the mode. 0 runs one fetch and returns, and 1 keeps scheduling frame callbacks
 * until the scope stops being active.
 */
class PollingTask private constructor(
    private val delayType: Int,
    private var arg1: Any?,
    private var arg2: Float,
    private val arg3: Any?
) {
    constructor(moduleContext: ModuleContext, interval: Float, request: RequestData) : this(0, moduleContext, interval, request)
    constructor(flow: FrameTarget) : this(1, null, 0f, flow)

    suspend fun run(coroutineScope: CoroutineScope): Any? {
        if (this.delayType == 0) {
            val fetcher = (this.arg1 as ModuleContext).fetcher
            fetcher.fetch(this.arg2, this.arg3 as RequestData)
            return Unit
        }

        val flow = this.arg3 as FrameTarget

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
