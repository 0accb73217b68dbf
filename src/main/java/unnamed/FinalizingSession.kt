/*
 * finalized turns true only after the full wait; if the delay is cancelled it stays false, and
 * only this class can set it.
 */
package unnamed

import kotlinx.coroutines.delay

/** A session that is finalized once a given wait is over. */
class FinalizingSession {
  var finalized = false
    private set

  suspend fun finalizeAfter(delayMillis: Long) {
    delay(delayMillis)
    finalized = true
  }
}
