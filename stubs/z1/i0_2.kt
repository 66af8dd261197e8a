// Stand-in for Compose ui-graphics' RadialGradient under its lost name: (colours as boxed z1.s_2, center (packed),
// radius).
package z1

import androidx.compose.ui.graphics.Brush

class i0_2(colors: List<*>, center: Long, radius: Float) : o_2() {
    override val real: Brush = Brush.radialGradient(colors.map { (it as s_2).real }, y1.b_2.toReal(center), radius)
}
