// Stand-in for Compose ui-graphics' DrawContext (DrawScope.drawContext) under a lost name: IS-A the real one;
// F = size (packed), y = canvas, b = transform (as vb.c_2).
package b2

import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform

class c_2(@JvmField val real: DrawContext) : DrawContext by real {
    @JvmField val b: vb.c_2 = vb.c_2(real.transform)

    fun F(): Long = y1.e_2.pack(real.size)
    fun y(): z1.u_2 = z1.u_2(real.canvas)
}
