// Stand-in for Compose ui's SemanticsModifierKt under its lost name: a(modifier, mergeDescendants, properties) =
// semantics (the block gets a3.b0_2); a = the semantics id counter.
@file:Suppress("UNCHECKED_CAST")

package a3

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import java.util.concurrent.atomic.AtomicInteger

object p_2 {
    @JvmField
    val a: AtomicInteger = AtomicInteger(0)

    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): s1.q_2 =
        s1.q_2.of(s1.q_2.unwrap(modifier).semantics(mergeDescendants) {
            (properties as Function1<Any?, Any?>).invoke(b0_2(this))
        })
}
