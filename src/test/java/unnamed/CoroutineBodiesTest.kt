/*
 * Invokes coroutine bodies with the test's own runBlocking scope on a Robolectric runner, where
 * ShadowLog captures Android logging. It checks actions run around a delay, finalizers for several
 * targets, polling once or per frame, and which handler kind logs.
 */
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CoroutineBodiesTest {
  @Test
  fun delayedActionRunsBeforeOrAfterItsDelay() = runBlocking<Unit> {
    for (variant in 0..1) {
      var runs = 0
      // The body runs in a child job, so the test can inspect it while it waits out its 50 ms
      // delay.
      val job = launch { DelayedActionCoroutine({ runs++ }, 50, variant).invoke(this) }
      yield()
      // After yield, variant 0 has already run its action before delaying, so runs is 1; variant 1
      // has not, so runs is 0.
      assertEquals(1 - variant, runs)
      assertTrue(job.isActive)
      job.join()
      assertEquals(1, runs)
    }
  }

  @Test
  fun timedFinalizerRunsEachVariant() = runBlocking<Unit> {
    val session = FinalizingSession()
    TimedFinalizerCoroutine(10, session).invoke(this)
    assertTrue(session.finalized)

    var stopped: StopVelocity? = null
    TimedFinalizerCoroutine({ _, velocity -> stopped = velocity }, 7).invoke(this)
    assertEquals(7L, stopped!!.value)

    val owner = AnimationOwner(Animatable(TargetValue(0)))
    TimedFinalizerCoroutine(owner, 42, AnimationState(null)).invoke(this)
    assertEquals(42L, owner.animatable.value.value)

    // The host's scope has its own Job, and it is cancelled at the end so that nothing outlives
    // the test.
    val host = TaskHost(CoroutineScope(Job()), Dispatchers.Default)
    assertEquals("done", TimedFinalizerCoroutine(host, { "done" }, 1000).invoke(this))
    // assertThrows takes a plain block, so a nested runBlocking runs the suspending call; the 10
    // ms limit expires long before the 10 s delay ends.
    assertThrows(TimeoutCancellationException::class.java) {
      runBlocking { TimedFinalizerCoroutine(host, { delay(10_000) }, 10).invoke(this) }
    }
    host.scope.cancel()
  }

  @Test
  fun pollingTaskFetchesOnceOrTakesFramesUntilItsScopeEnds() = runBlocking<Unit> {
    val request = RequestData()
    val fetches = mutableListOf<Pair<Float, RequestData>>()
    PollingTask(ModuleContext { interval, data -> fetches += interval to data }, 2.5f, request).run(this)
    assertEquals(listOf(2.5f to request), fetches)

    val scales = mutableListOf<Float>()
    val scale = AnimatorScaleState().apply { durationScale = 0.5f }
    // FrameClock supplies the frames and the scale element carries 0.5; cancelling on the third
    // frame is what stops the repeating task.
    launch(FrameClock() + scale) {
      PollingTask(FrameTarget { _, durationScale -> scales += durationScale; if (scales.size == 3) cancel() }).run(this)
    }.join()
    assertEquals(listOf(0.5f, 0.5f, 0.5f), scales)
  }

  @Test
  fun cameraHandlerLogsOnlyKindZero() = runBlocking<Unit> {
    for (kind in 0..1) {
      // Each launch fails with an error that reaches the CameraExceptionHandler in the new scope's
      // context, and join waits for each job to finish.
      CoroutineScope(CameraExceptionHandler(CoroutineExceptionHandler, kind)).launch { error("camera $kind") }.join()
    }
    assertEquals(listOf("camera 0"), ShadowLog.getLogsForTag("ov0").map { it.throwable.message })
  }
}
