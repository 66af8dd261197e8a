// Stand-in for Compose animation-core's InfiniteTransition.TransitionAnimationState under its lost name: an animated
// value of an infinite transition, read as a State (IS-A c1.z2_2 over the real animated State).
package r

import androidx.compose.runtime.State

class d0_2<T, V>(@JvmField val real: State<T>) : c1.z2_2<T>, State<T> by real {
    // The first commit's own frame step (InfiniteTransition's TransitionAnimationState fields): c = the value state
    // it writes, d = its animation (Animation), e = isFinished, f = startTimeNeedsReset, u = playTimeNanosOffset,
    // v = the transition it belongs to.
    @JvmField var c: c1.h1_2<Any?> = c1.h1_2.of(androidx.compose.runtime.mutableStateOf<Any?>(null))
    lateinit var d: Animation
    @JvmField var e: Boolean = false
    @JvmField var f: Boolean = false
    @JvmField var u: Long = 0L
    lateinit var v: f0_2

    // animation-core's TargetBasedAnimation: c = targetValue, f(t) = getValueFromNanos, e(t) = isFinishedFromNanos.
    class Animation(@JvmField val real: androidx.compose.animation.core.TargetBasedAnimation<Any?, *>) {
        val c: Any? get() = real.targetValue

        fun f(playTimeNanos: Long): Any? = real.getValueFromNanos(playTimeNanos)

        fun e(playTimeNanos: Long): Boolean = real.isFinishedFromNanos(playTimeNanos)
    }
}
