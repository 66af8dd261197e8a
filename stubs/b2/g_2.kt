// Stand-in for Compose ui-graphics' Fill (the filling DrawStyle) under its lost name: a = Fill.
package b2

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

class g_2 private constructor() : e_2() {
    override val real: DrawStyle get() = Fill

    companion object {
        @JvmField
        val a: g_2 = g_2()
    }
}
