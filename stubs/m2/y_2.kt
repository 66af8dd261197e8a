// Stand-in for Compose ui's PointerInputScope under its lost name: a view of the real one (a Density).
package m2

import androidx.compose.ui.input.pointer.PointerInputScope

class y_2(@JvmField val real: PointerInputScope) : p3.c_2 {
    override val density: Float get() = real.density
    override val fontScale: Float get() = real.fontScale
}
