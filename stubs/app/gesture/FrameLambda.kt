// Stand-in for foundation's UpdatableAnimationState frame callback under a lost name: one frame of the animation of
// [animator]'s value toward zero, started afresh from the current value and velocity at each frame. The play time is the
// time since the last frame divided by the duration scale (with a scale of 0 the whole animation at once); the new value
// and velocity come from the vectorized spec, and the change of value (old minus new) goes to [consumer].
package app.gesture

import androidx.compose.animation.core.AnimationVector1D
import app.anim.ZeroAnimator
import kotlin.math.roundToLong

class FrameLambda(
    private val animator: ZeroAnimator,
    private val scale: Float,
    private val consumer: (Float) -> Unit,
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        if (animator.startTime == Long.MIN_VALUE) {
            animator.startTime = frameTime
        }
        val current = AnimationVector1D(animator.value)
        val playTime = if (scale == 0.0F) {
            animator.floatSpec.getDurationNanos(current, ZeroAnimator.ZERO, animator.state)
        } else {
            ((frameTime - animator.startTime) / scale).roundToLong()
        }
        val newValue = animator.floatSpec.getValueFromNanos(playTime, current, ZeroAnimator.ZERO, animator.state).value
        animator.state = animator.floatSpec.getVelocityFromNanos(playTime, current, ZeroAnimator.ZERO, animator.state)
        animator.startTime = frameTime
        val delta = animator.value - newValue
        animator.value = newValue
        consumer(delta)
    }
}
