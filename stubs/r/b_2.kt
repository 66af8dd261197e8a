// Stand-in for animation-core's Animatable under its lost name: holds the real Animatable; c = its animation state
// (c.b = the value as a State), d() = the value, e = the target value as a State; static c = animateTo(target, spec) with the caller's continuation.
@file:Suppress("UNCHECKED_CAST")

package r

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import x0.isDefault

class b_2 private constructor(@JvmField val real: Animatable<Any?, AnimationVector>) {
    // Animatable(initialValue, typeConverter, visibilityThreshold); mask bit 2 visibilityThreshold.
    constructor(initialValue: Any?, typeConverter: Any?, visibilityThreshold: Any?, defaults: Int) : this(
        Animatable(
            initialValue, converterOf(typeConverter),
            if (defaults.isDefault(2)) null else visibilityThreshold
        )
    )

    @JvmField
    val c: j_2 = j_2.of(real.asState())

    // The target value, read as a State.
    @JvmField
    val e: State<Any?> = object : State<Any?> {
        override val value: Any? get() = real.targetValue
    }

    // The current value.
    fun d(): Any? = real.value

    // The value set at once, without an animation (plain: only a decompiled library collector calls it).
    fun e(value: Any?) {}

    companion object {
        // clampToBounds(value) (plain: no bounds are set here).
        @JvmStatic
        fun a(animatable: b_2, value: Any?): Any? = value

        internal fun converterOf(c: Any?): TwoWayConverter<Any?, AnimationVector> =
            if (c is w1_2) c.real else c as TwoWayConverter<Any?, AnimationVector>

        @JvmStatic
        fun of(animatable: Animatable<*, *>): b_2 = b_2(animatable as Animatable<Any?, AnimationVector>)

        // animateTo(targetValue, animationSpec); mask bit 2 animationSpec.
        @JvmStatic
        fun c(animatable: b_2, targetValue: Any?, animationSpec: Any?, continuation: Any?, defaults: Int): Any? {
            val spec = if (defaults.isDefault(2)) null else animationSpec
            val run: suspend () -> Any? = {
                if (spec == null) animatable.real.animateTo(targetValue) else animatable.real.animateTo(targetValue, c_2.specOf(spec))
            }
            return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }
    }
}
