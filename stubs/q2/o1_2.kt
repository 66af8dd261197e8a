// Stand-in for Compose ui's SubcomposeMeasureScope under its lost name: x = subcompose(slotId, content), giving
// q2.o0_2 measurables; the content is a decompiled composable lambda.
@file:Suppress("UNCHECKED_CAST")

package q2

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.SubcomposeMeasureScope

class o1_2(@JvmField val sub: SubcomposeMeasureScope) : r0_2(sub) {
    fun x(slotId: Any?, content: Function2<*, *, *>): List<o0_2> {
        val f = content as Function2<Any?, Any?, Any?>
        val real = { c: Composer, ch: Int -> f.invoke(c1.m0_2.of(c), ch); Unit }
        return sub.subcompose(slotId, real as (@androidx.compose.runtime.Composable () -> Unit)).map { o0_2.of(it) }
    }
}
