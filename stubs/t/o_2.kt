// Stand-in for foundation's BackgroundNode under its lost name: F = its shape (a = createOutline with the size
// packed as a Long), K = the outline last made of it for the node's size and layout direction.
package t

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density

class o_2(shape: Shape) {
    @JvmField var F: ShapeOf = ShapeOf(shape)
    @JvmField var K: Outline? = null

    class ShapeOf(@JvmField val real: Shape) {
        fun a(size: Long, layoutDirection: p3.m_2, density: Density): Outline =
            real.createOutline(y1.e_2.toReal(size), layoutDirection.real, density)
    }
}
