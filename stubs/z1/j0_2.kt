// Stand-in for Compose ui-graphics' RectangleShape object type under its lost name; also carries any real Shape seen
// as a z1.n0_2.
package z1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class j0_2(@JvmField val real: Shape) : n0_2 {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density) =
        real.createOutline(size, layoutDirection, density)
    override fun equals(other: Any?): Boolean = other is j0_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
