/*
 * Bundles four unrelated coroutine bodies into one callable class. Each secondary constructor
 * fixes a variant number and stores its objects in subject and target as Any?. invoke casts them
 * back according to that variant, so a variant paired with the wrong types fails at the cast.
 */
package unnamed

import android.util.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

// Several coroutine bodies sharing one class; `variant` selects which one runs.
internal class TimedFinalizerCoroutine private constructor(
  val variant: Int,
  val subject: Any?,
  val value: Long,
  val target: Any?,
) : suspend (CoroutineScope) -> Any? {

  constructor(host: TaskHost, block: suspend () -> Any?, value: Long) : this(3, host, value, block)

  constructor(handler: DragStopHandler, value: Long) : this(1, null, value, handler)

  constructor(owner: AnimationOwner, value: Long, state: AnimationState) : this(2, owner, value, state)

  constructor(value: Long, session: FinalizingSession) : this(0, null, value, session)

  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(scope: CoroutineScope): Any? {
    when (variant) {
      0 -> {
        Log.d("CXCP", "Finalizing $scope in $value ms")
        // This waits value ms first, then asks the session to finalize with zero further delay.
        delay(value)
        (target as FinalizingSession).finalizeAfter(0L)
        return Unit
      }
      1 -> {
        (target as DragStopHandler).onStop(scope, StopVelocity(value))
        return Unit
      }
      2 -> {
        val owner = subject as AnimationOwner
        owner.animatable.animateTo(TargetValue(value), (target as AnimationState).animationSpec)
        return Unit
      }
      else -> {
        val host = subject as TaskHost
        val block = target as suspend () -> Any?
        // Runs the block in the host's scope and waits at most `value` ms for its result
        val deferred = host.scope.async(host.context) { block() }
        // If the deferred does not complete within value ms, withTimeout throws a timeout
        // cancellation instead of returning.
        return withTimeout(value) { deferred.await() }
      }
    }
  }
}
