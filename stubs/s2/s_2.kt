// Stand-in for Compose ui's NodeCoordinator under its lost name: a0 = localToWindow (packed offsets), f0 = its tail
// node (B = attached).
package s2

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

class s_2(@JvmField val real: LayoutCoordinates, private val tail: Modifier.Node) {
    val f0: Tail get() = Tail()

    fun a0(offset: Long): Long = y1.b_2.pack(real.localToWindow(y1.b_2.toReal(offset)))

    inner class Tail {
        val B: Boolean get() = tail.isAttached
    }
}
