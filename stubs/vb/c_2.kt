// Stand-in for Compose ui-graphics' DrawTransform of a draw scope (CanvasDrawScope's drawContext.transform) under its
// lost name: IS-A the real one, handing on to it; v = rotate(degrees, pivot packed as x, y float bits).
package vb

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

class c_2(@JvmField val real: DrawTransform) : DrawTransform by real {
    // b = the draw context the transform belongs to, as the decompiled clip reads it (plain: none is kept).
    @JvmField var b: Any? = null

    fun v(degrees: Float, pivot: Long) =
        real.rotate(degrees, Offset(Float.fromBits((pivot shr 32).toInt()), Float.fromBits(pivot.toInt())))
}
