package unnamed

import kotlinx.coroutines.CoroutineScope

// Variant 0 runs delayedWait, any other variant runs delayedRun.
internal class DelayedActionCoroutine(
  val action: DelayedAction,
  val delay: Int,
  val variant: Int,
) : suspend (CoroutineScope) -> Unit {
  /**
   * Any non-zero variant, including negatives, runs delayedRun with the same delay.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    when (variant) {
      0 -> delayedWait(action, delay)
      else -> delayedRun(action, delay)
    }
  }
}
