// Stand-in for foundation-layout's RowScopeInstance under its lost name: a RowScope (z.x1_2) over the real one;
// a = the instance.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance

class y1_2(@JvmField val real: RowScope) : x1_2, RowScope by real {
    companion object {
        @JvmField
        val a: y1_2 = y1_2(RowScopeInstance)
    }
}
