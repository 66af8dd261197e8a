// Stand-in for Compose runtime's snapshotFlow and the context's frame clock under an invented readable name: hands on
// to the real snapshotFlow and MonotonicFrameClock.
package runtime

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

object Effects {
    @JvmStatic
    fun snapshotFlowOf(block: () -> Any?): Flow<Any?> = androidx.compose.runtime.snapshotFlow(block)

    @JvmStatic
    fun frameClockOf(context: CoroutineContext): FrameClock = FrameClock(context)

    /** The context's frame clock (the real one the composition runs on). */
    class FrameClock(@JvmField val context: CoroutineContext) {
        suspend fun withFrame(callback: (Long) -> Unit) {
            val clock = context[MonotonicFrameClock] ?: throw IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext.")
            clock.withFrameNanos(callback)
        }
    }
}
