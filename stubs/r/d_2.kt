// Stand-in for animation-core's AnimateAsStateKt under its lost name: a = animateDpAsState(target, spec),
// b = animateFloatAsState(target, spec, label), c = animateIntAsState(target, spec, label), with the compiled
// composer / changed / default-mask tails; the states come back as lost-name States.
@file:Suppress("UNCHECKED_CAST")

package r

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import x0.composeValue
import x0.isDefault

object d_2 {
    // Mask bit 1 animationSpec. The value is handed out as a lost-name Dp (p3.f_2).
    @JvmStatic
    fun a(targetValue: Float, animationSpec: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): c1.z2_2<Any?> {
        val spec = if (defaults.isDefault(1) || animationSpec == null) spring<Dp>() else c_2.specOf(animationSpec) as AnimationSpec<Dp>
        val state = composer.composeValue { animateDpAsState(Dp(targetValue), spec) }
        return c1.z2_2.of(MappedState(state) { dpOut(it) })
    }

    // Mask bits: 1 animationSpec, 2 visibilityThreshold, 3 label.
    @JvmStatic
    fun b(targetValue: Float, animationSpec: Any?, label: String?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): c1.z2_2<Float> {
        val spec = if (defaults.isDefault(1) || animationSpec == null) spring() else c_2.specOf(animationSpec) as AnimationSpec<Float>
        val l = if (defaults.isDefault(3) || label == null) "FloatAnimation" else label
        return c1.z2_2.of(composer.composeValue { animateFloatAsState(targetValue, spec, label = l) })
    }

    @JvmStatic
    fun c(targetValue: Int, animationSpec: Any?, label: String, composer: androidx.compose.runtime.Composer): c1.z2_2<Int> {
        val spec = c_2.specOf(animationSpec) as AnimationSpec<Int>
        return c1.z2_2.of(composer.composeValue { animateIntAsState(targetValue, spec, label) })
    }

    private class MappedState<T, R>(val source: State<T>, val map: (T) -> R) : State<R> {
        override val value: R get() = map(source.value)
    }

    private fun dpOut(d: Dp): Any = p3.f_2.of(d)
}
