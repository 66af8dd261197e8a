// Stand-in for Compose animation's SeekableTransitionState under an invented readable name, as the first commit's
// animateTo body reads it: targets, fraction, the mutex, frame timing and the running seek animation. Nothing is
// animated here: each seek ends at once.
package animation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex

open class SeekController(initial: Any?) {
    val currentTarget: MutableState<Any?> = mutableStateOf(initial)
    val composedTarget: MutableState<Any?> = mutableStateOf(initial)
    val fraction = Fraction()
    val mutex = Mutex()
    var pendingTarget: Any? = null
    var lastFrameNanos = Long.MIN_VALUE
    val frameCallback: (Long) -> Unit = { lastFrameNanos = it }
    var animation: SeekAnimation? = null
    var totalDurationNanos = 0L
    var initialState: Any? = initial

    fun setFraction(value: Float) {
        fraction.value = value
    }

    fun setInitial(state: Any?) {
        initialState = state
    }

    suspend fun awaitFrame() {
    }

    /** The seek fraction, read as a float state. */
    class Fraction(@JvmField var value: Float = 0f) {
        fun getFloatValue(): Float = value
    }

    companion object {
        @JvmField val DEFAULT_VELOCITY = AnimVector(0f)
        @JvmField val ZERO_VELOCITY = AnimVector(0f)

        @JvmStatic
        fun cancelAnimations(controller: SeekController) {
            controller.animation = null
        }

        @JvmStatic
        fun seekPending(controller: SeekController) {
            controller.pendingTarget = null
        }

        @JvmStatic
        fun animateToTarget(controller: SeekController) {
            controller.animation?.done = true
            controller.fraction.value = 1f
            controller.composedTarget.value = controller.currentTarget.value
        }

        @JvmStatic
        suspend fun awaitCompletion(controller: SeekController) {
        }
    }
}
