/*
 * Drives a float value toward zero one frame at a time. animateTo loops on the frame clock of the
 * caller's context, reports each frame through onFrame, and resets the shared state fields when it
 * finishes or is cancelled. value is read here but never written in this class.
 */
package app.anim

import app.animation.AnimationFactory
import app.animation.AnimationRunner
import app.animation.AnimationVector
import app.callback.FrameCallback
import app.gesture.FrameLambda
import app.ui2.SwitchedLambda
import app.log.LogSink
import app.motion.AlignmentCompanion
import app.runtime.FrameClocks
import app.state.ValueConsumer
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ZeroAnimator(
    animator: AnimationFactory,
) {
    val floatSpec = animator.create(AnimationRunner.floatType)
    var state = ZERO
    var isAnimating = false
    var value = 0.0F
    /**
     * Long.MIN_VALUE means that no zero animation has started; cancelZeroAnimation restores it.
     */
    var startTime = Long.MIN_VALUE

    private fun cancelZeroAnimation() {
        startTime = Long.MIN_VALUE
        state = ZERO
        isAnimating = false
    }

    companion object {
        val ZERO = AnimationVector(0.0F)
    }

    suspend fun animateTo(consumer: ValueConsumer, onFrame: FrameCallback) {
        // A second call is only logged, not rejected, so two loops can run on the same fields at
        // once.
        if (isAnimating) {
            LogSink.report("animateToZero called while previous animation is running")
        }

        // The scale comes from the AlignmentCompanion element of the coroutine context and is 1.0
        // when that element is absent.
        val scale = coroutineContext[AlignmentCompanion.Key]?.scaleFactor ?: 1.0F

        isAnimating = true

        try {
            // Um quadro por vez até o valor ficar abaixo de 0.01 (ou uma única vez se a escala for 0).
            do {
                if (abs(value) < 0.01F) break
                FrameClocks.forContext(coroutineContext).withFrame(FrameLambda(this, scale, consumer))
                onFrame()
            } while (scale != 0.0F)

            // Quadro final para zerar o resto.
            if (abs(value) != 0.0F) {
                FrameClocks.forContext(coroutineContext).withFrame(SwitchedLambda(17, this, consumer))
                onFrame()
            }
        } finally {
            // In finally, so startTime, state and isAnimating reset even on cancellation. value is
            // left unchanged.
            cancelZeroAnimation()
        }
    }
}
