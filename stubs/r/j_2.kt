// Stand-in for animation-core's AnimationState under its lost name: b = the value as a State (the real
// AnimationState), f = isRunning.
package r

import androidx.compose.animation.core.AnimationState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import x0.isDefault

class j_2 private constructor(private val state: State<Any?>, @Suppress("UNUSED_PARAMETER") marker: Unit) {
    // b = the value, writable by the animation's own frames (a read-only state ignores the write).
    @JvmField
    val b: MutableState<Any?> = state as? MutableState<Any?> ?: object : MutableState<Any?> {
        override var value: Any?
            get() = state.value
            set(@Suppress("UNUSED_PARAMETER") v) {}
        override fun component1(): Any? = value
        override fun component2(): (Any?) -> Unit = {}
    }

    // AnimationState(typeConverter, initialValue, initialVelocityVector); mask bit 2 initialVelocityVector.
    constructor(converter: w1_2, initialValue: Any?, initialVelocity: Any?, defaults: Int) : this(
        if (defaults.isDefault(2) || initialVelocity == null) AnimationState(converter.real, initialValue, initialVelocityVector = null)
        else AnimationState(converter.real, initialValue, initialVelocityVector = initialVelocity as androidx.compose.animation.core.AnimationVector),
        Unit
    )

    // AnimationState(typeConverter, value, velocityVector, lastFrameTimeNanos, finishedTimeNanos, isRunning)
    constructor(
        converter: w1_2, value: Any?, velocity: Any?, lastFrameTimeNanos: Long, finishedTimeNanos: Long,
        isRunning: Boolean
    ) : this(
        AnimationState(
            converter.real, value, initialVelocityVector = velocity as androidx.compose.animation.core.AnimationVector?,
            lastFrameTimeNanos = lastFrameTimeNanos, finishedTimeNanos = finishedTimeNanos, isRunning = isRunning
        ),
        Unit
    )

    val f: Boolean
        get() = (state as AnimationState<*, *>).isRunning

    companion object {
        internal fun of(state: State<Any?>): j_2 = j_2(state, Unit)
    }
}
