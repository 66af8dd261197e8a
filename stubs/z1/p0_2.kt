// Stand-in for Compose ui-graphics' SolidColor under its lost name: a = the colour (packed).
package z1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor

open class p0_2(@JvmField val a: Long) : o_2() {
    override val real: Brush = SolidColor(s_2.toReal(a))
}
