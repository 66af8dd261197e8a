// Stand-in for Compose ui-graphics' CanvasDrawScope under its lost name: a DrawScope drawing into whatever canvas
// its draw parameters (a: a = density, b = layout direction, c = canvas, d = size) name.
package b2

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density

class b_2 : d_2 {
    override val real: CanvasDrawScope = CanvasDrawScope()

    @JvmField
    val a: Params = Params()

    inner class Params {
        var a: Density
            get() = real.drawContext.density
            set(value) { real.drawContext.density = value }
        var b: p3.m_2
            get() = p3.m_2.of(real.drawContext.layoutDirection)
            set(value) { real.drawContext.layoutDirection = value.real }
        var c: z1.u_2
            get() = z1.u_2(real.drawContext.canvas)
            set(value) { real.drawContext.canvas = value.real }
        var d: Long
            get() = y1.e_2.pack(real.drawContext.size)
            set(value) { real.drawContext.size = y1.e_2.toReal(value) }
    }
}
