/*
 * Two suspend helpers that pair an action with a delay and differ only in the order of the two.
 */
package unnamed

import kotlinx.coroutines.delay

/** The action DelayedActionCoroutine runs before or after its delay. */
fun interface DelayedAction {
  fun run()
}

/** Runs the action, then holds the caller for delayMillis. */
suspend fun delayedWait(action: DelayedAction, delayMillis: Int) {
  action.run()
  delay(delayMillis.toLong())
}

/** Holds the caller for delayMillis, then runs the action. */
suspend fun delayedRun(action: DelayedAction, delayMillis: Int) {
  // delay suspends without blocking the thread and can be cancelled, so when the caller is
  // cancelled during the wait, the action does not run.
  delay(delayMillis.toLong())
  action.run()
}
