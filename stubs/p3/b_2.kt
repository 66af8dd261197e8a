// Stand-in for Compose ui-unit's ConstraintsKt under its lost name: h = Constraints(minWidth, maxWidth, minHeight,
// maxHeight), packed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p3

import androidx.compose.ui.unit.Constraints

object b_2 {
    @JvmStatic
    fun h(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value
}
