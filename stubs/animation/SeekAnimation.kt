// Stand-in for Compose animation's SeekableTransitionState.SeekingAnimationState under an invented readable name.
package animation

class SeekAnimation {
    @JvmField var spec: Spec? = null
    @JvmField var done = false
    @JvmField var startFraction = 0f
    @JvmField val startValue = AnimVector()
    @JvmField var durationNanos = 0L
    @JvmField var startTimeNanos = 0L
    @JvmField var initialVelocity: AnimVector? = null
    @JvmField var remainingNanos = 0L

    /** A vectorized animation spec: the velocity at a play time. */
    interface Spec {
        fun velocityAt(playTimeNanos: Long, start: AnimVector, end: AnimVector, initialVelocity: AnimVector): Any
    }
}
