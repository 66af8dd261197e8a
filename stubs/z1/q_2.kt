// Stand-in for a Compose ui-graphics Canvas helper under its lost name: h = clipRect(rect).
package z1

import androidx.compose.ui.geometry.Rect

object q_2 {
    @JvmStatic
    fun h(canvas: u_2, rect: Rect) = canvas.real.clipRect(rect)
}
