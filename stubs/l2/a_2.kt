// Stand-in for Compose ui's NestedScrollConnection under its lost name: IS-A the real one; O(source, available) =
// onPreScroll (offsets packed).
package l2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

interface a_2 : NestedScrollConnection {
    fun O(source: Int, available: Long): Long

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        y1.b_2.toReal(O(source.hashCode(), y1.b_2.pack(available)))
}
