package app.anim

import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.MotionDurationScale
import app.animation.AnimationFactory
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ZeroAnimatorTest {

    /** A frame clock whose frames come 16 ms apart, counting them. */
    private class StepClock : MonotonicFrameClock {
        var time = 0L
        var frames = 0
        override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
            time += 16_000_000L
            frames++
            return onFrame(time)
        }
    }

    @Test
    fun theValueGoesToZeroAndTheDeltasAddUpToWhereItStarted() = runBlocking {
        val animator = ZeroAnimator(AnimationFactory(spring()))
        animator.value = 100f
        var consumed = 0f
        var afterFrames = 0
        val clock = StepClock()
        withContext(clock) {
            animator.animateTo({ delta -> consumed += delta }, { afterFrames++ })
        }
        assertEquals(0f, animator.value, 0f)
        assertEquals(100f, consumed, 0.001f)
        assertTrue(clock.frames > 1)
        assertEquals(clock.frames, afterFrames)
        // The animation's bookkeeping is reset when it ends.
        assertFalse(animator.isAnimating)
        assertEquals(Long.MIN_VALUE, animator.startTime)
    }

    @Test
    fun aZeroDurationScaleFinishesInOneFrameAndTheLastStep() = runBlocking {
        val animator = ZeroAnimator(AnimationFactory(tween(300)))
        animator.value = -40f
        var consumed = 0f
        val clock = StepClock()
        val noMotion = object : MotionDurationScale {
            override val scaleFactor: Float get() = 0f
        }
        withContext(clock + noMotion) {
            animator.animateTo({ delta -> consumed += delta }, {})
        }
        assertEquals(0f, animator.value, 0f)
        assertEquals(-40f, consumed, 0.001f)
        assertTrue(clock.frames <= 2)
    }
}
