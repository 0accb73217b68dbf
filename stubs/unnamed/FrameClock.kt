// Stands in for Compose's MonotonicFrameClock (withFrameNanos) and the lookup of the clock in a
// coroutine context: a context element whose frames come every 16 ms.
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay

class FrameClock : AbstractCoroutineContextElement(FrameClock) {
    companion object Key : CoroutineContext.Key<FrameClock>

    /** Waits for the next frame, then hands its time in nanoseconds to the callback. */
    suspend fun awaitFrame(callback: (Long) -> Unit) {
        delay(16)
        callback(System.nanoTime())
    }
}

object FrameClocks {
    fun of(context: CoroutineContext): FrameClock =
        context[FrameClock] ?: throw IllegalStateException("A frame clock is not in the coroutine context")
}
