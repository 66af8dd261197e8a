// Stand-in for Compose ui's layout helpers under their lost name: m = onGloballyPositioned (the callback gets a
// q2.w_2), b = SubcomposeLayout(modifier, measurePolicy) with a decompiled (q2.o1_2, p3.a_2) -> q2.q0_2 policy.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package q2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.onGloballyPositioned

object z_2 {
    @JvmStatic
    fun m(modifier: Modifier, onPositioned: Function1<*, *>): s1.q_2 = s1.q_2.of(
        s1.q_2.unwrap(modifier).onGloballyPositioned { (onPositioned as Function1<Any?, Any?>).invoke(w_2(it)) })

    @JvmStatic
    fun b(modifier: Modifier, measurePolicy: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
        val policy = measurePolicy as Function2<Any?, Any?, Any?>
        val m = if (defaults and 1 != 0) Modifier else s1.q_2.unwrap(modifier)
        val content: @Composable () -> Unit = {
            SubcomposeLayout(m) { constraints -> (policy.invoke(o1_2(this), p3.a_2(constraints.value)) as q0_2).real }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
