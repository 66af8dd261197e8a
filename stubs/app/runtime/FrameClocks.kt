// Stand-in for Compose runtime's monotonicFrameClock / withFrameNanos under a lost name: forContext gives the context's
// frame clock, whose withFrame waits for the next frame and runs the callback with its time in nanoseconds.
package app.runtime

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

class FrameClocks private constructor(private val context: CoroutineContext) {
    suspend fun <R> withFrame(onFrame: (Long) -> R): R {
        val clock = context[MonotonicFrameClock]
            ?: throw IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext.")
        return clock.withFrameNanos(onFrame)
    }

    companion object {
        @JvmStatic
        fun forContext(context: CoroutineContext): FrameClocks = FrameClocks(context)
    }
}
