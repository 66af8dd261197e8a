// Stand-in for foundation-layout's ColumnScope under its lost name: IS-A the real ColumnScope; a = the scope
// instance (ColumnScopeInstance).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

interface u_2 : ColumnScope {
    companion object {
        @JvmField
        val a: u_2 = ColumnScopeWrapper(ColumnScopeInstance)

        @JvmStatic
        fun of(scope: ColumnScope): u_2 = scope as? u_2 ?: ColumnScopeWrapper(scope)
    }
}

class ColumnScopeWrapper(@JvmField val real: ColumnScope) : u_2, ColumnScope by real
