// Stand-in for Compose ui-graphics' GraphicsLayerScope under its lost name: a view of the real one; c = alpha,
// h = scaleX, l = scaleY, z = transformOrigin (packed pivot fractions).
package z1

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

class k0_2(@JvmField val real: GraphicsLayerScope) {
    fun c(alpha: Float) { real.alpha = alpha }
    fun h(scaleX: Float) { real.scaleX = scaleX }
    fun l(scaleY: Float) { real.scaleY = scaleY }
    fun z(origin: Long) {
        real.transformOrigin = TransformOrigin(Float.fromBits((origin shr 32).toInt()), Float.fromBits(origin.toInt()))
    }
}
