// Stand-in for a lost-name class joining Compose ui's AbsoluteAlignment (a TopLeft, b TopRight) and
// ComposedModifierKt (a = composed, c = materializeModifier): hands on to the real ones.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize

object a_2 {
    @JvmField val a: d_2 = d_2.of(AbsoluteAlignment.TopLeft)
    @JvmField val b: d_2 = d_2.of(AbsoluteAlignment.TopRight)

    // composed(factory): the factory is a decompiled (modifier, composer, changed) -> modifier lambda.
    @JvmStatic
    fun a(modifier: Modifier, factory: Function3<*, *, *, *>): q_2 = q_2.of(q_2.unwrap(modifier).composed {
        val f = factory as Function3<Any?, Any?, Any?, Any?>
        q_2.unwrap(f.invoke(q_2.of(this), c1.m0_2.of(currentComposer), 0) as Modifier)
    })

    // materializeModifier(composer, modifier)
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): q_2 = q_2.of(composer.materialize(q_2.unwrap(modifier)))
}
