// Stand-in for animation-core's merged top-level functions under their lost name: u = tween(durationMillis,
// delayMillis, easing), q = infiniteRepeatable(animation, repeatMode), r = rememberInfiniteTransition(label),
// h = InfiniteTransition.animateFloat(initial, target, spec, label), a = Animatable(initialValue), k / j = the
// Float / Int vector converters, p = the coroutine context's animation duration scale, f = animate(initialValue,
// targetValue, animationSpec) { value, velocity -> }, x = withInfiniteAnimationFrameNanos (f and x with the caller's
// continuation), l = AnimationState<Float>.copy(value, velocity). Hands on to the real animation-core.
@file:Suppress("UNCHECKED_CAST")

package r

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import x0.composeValue
import x0.isDefault

object c_2 {
    // updateState(scope, state): the scope's value and velocity into the state (plain).
    @JvmStatic
    fun v(scope: h_2<*, *>, state: j_2) {}

    @JvmField
    val k: w1_2 = w1_2(Float.VectorConverter)

    @JvmField
    val j: w1_2 = w1_2(Int.VectorConverter)

    // Mask bits: 0 durationMillis, 1 delayMillis, 2 easing.
    @JvmStatic
    fun u(durationMillis: Int, delayMillis: Int, easing: Any?, defaults: Int): v1_2 = v1_2(
        if (defaults.isDefault(0)) 300 else durationMillis,
        if (defaults.isDefault(1)) 0 else delayMillis,
        if (defaults.isDefault(2) || easing == null) FastOutSlowInEasing else easing as Easing
    )

    // Mask bits: 1 repeatMode.
    @JvmStatic
    fun q(animation: Any?, repeatMode: Any?, defaults: Int): i {
        val mode = if (defaults.isDefault(1) || repeatMode == null) RepeatMode.Restart else (repeatMode as p0_2).real
        return i(infiniteRepeatable(specOf(animation) as DurationBasedAnimationSpec<Any?>, mode))
    }

    @JvmStatic
    fun r(label: String, composer: androidx.compose.runtime.Composer, changed: Int): InfiniteTransition =
        composer.composeValue { rememberInfiniteTransition(label) }

    // InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label)
    @JvmStatic
    fun h(
        transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: Any?, label: String,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ): d0_2<Float, Any?> {
        val spec = specOf(animationSpec) as InfiniteRepeatableSpec<Float>
        return d0_2(composer.composeValue { transition.animateFloat(initialValue, targetValue, spec, label) })
    }

    @JvmStatic
    fun a(initialValue: Float): b_2 = b_2.of(androidx.compose.animation.core.Animatable(initialValue))

    @JvmStatic
    fun p(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f

    // animate(initialValue, targetValue, animationSpec, block); mask bit 2 initialVelocity (always the default here).
    @JvmStatic
    fun f(
        initialValue: Float, targetValue: Float, animationSpec: Any?, block: Any?, continuation: Any?, defaults: Int
    ): Any? = ij.Blocks.start(continuation as Continuation<*>) {
        val onFrame = block as Function2<Any?, Any?, Any?>
        animate(initialValue, targetValue, 0f, specOf(animationSpec) as AnimationSpec<Float>) { value, velocity ->
            onFrame.invoke(value, velocity)
        }
    }

    // withInfiniteAnimationFrameNanos(onFrame)
    @JvmStatic
    fun x(onFrame: Any?, continuation: Any?): Any? = ij.Blocks.start(continuation as Continuation<*>) {
        val block = onFrame as Function1<Any?, Any?>
        withInfiniteAnimationFrameNanos { block.invoke(it) }
    }

    // AnimationState<Float, AnimationVector1D>.copy(value, velocity); mask bit 0 value, bit 1 velocity (the others
    // always keep the state's own).
    @JvmStatic
    fun l(state: j_2, value: Float, velocity: Float, defaults: Int): j_2 {
        val real = state.b as androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>
        return j_2.of(
            real.copy(
                value = if (defaults.isDefault(0)) real.value else value,
                velocity = if (defaults.isDefault(1)) real.velocityVector.value else velocity,
            ) as androidx.compose.runtime.State<Any?>
        )
    }

    // The real spec behind any of the lost-name spec holders.
    internal fun specOf(spec: Any?): AnimationSpec<Any?> = when (spec) {
        is v1_2 -> spec.real as AnimationSpec<Any?>
        is i -> spec.real
        is b1_2 -> spec.real
        null -> androidx.compose.animation.core.spring()
        else -> spec as AnimationSpec<Any?>
    }

    // Transition.animateFloat(initial, target, spec) on the plain transition (q1_2): the value animates to the
    // target with the spec, as animateFloatAsState does.
    @JvmStatic
    fun n(transition: q1_2, initialValue: Any?, targetValue: Any?, spec: Any?, converter: w1_2, composer: androidx.compose.runtime.Composer, changed: Int): o1_2 {
        val s = specOf(spec) as AnimationSpec<Float>
        return o1_2(composer.composeValue { androidx.compose.animation.core.animateFloatAsState((targetValue as Number).toFloat(), s) } as androidx.compose.runtime.State<Any?>)
    }
}
