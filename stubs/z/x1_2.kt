// Stand-in for foundation-layout's RowScope under its lost name: IS-A the real RowScope; a() = Modifier.weight(1f).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

interface x1_2 : RowScope {
    companion object {
        @JvmStatic
        fun a(): s1.q_2 = s1.q_2.of(with(RowScopeInstance) { Modifier.weight(1.0f, true) })

        @JvmStatic
        fun of(scope: RowScope): x1_2 = scope as? x1_2 ?: y1_2(scope)
    }
}
