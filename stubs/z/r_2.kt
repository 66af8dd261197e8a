// Stand-in for foundation-layout's BoxScopeInstance under its lost name: a = the instance, a(modifier, alignment) =
// align, b() = matchParentSize.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class r_2(@JvmField val real: BoxScope) : BoxScope by real {
    fun a(modifier: Modifier, alignment: Alignment): s1.q_2 =
        s1.q_2.of(with(real) { s1.q_2.unwrap(modifier).align(s1.d_2.unwrap(alignment)) })

    /** Modifier.matchParentSize(). */
    fun b(): s1.q_2 = s1.q_2.of(with(real) { androidx.compose.ui.Modifier.matchParentSize() })

    companion object {
        @JvmField
        val a: r_2 = r_2(BoxScopeInstance)
    }
}
