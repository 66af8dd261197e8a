// Stand-ins for foundation's border modifier node, its draw cache and draw blocks, and ScrollState's offset under
// readable names (plain: only ActionLambda's kinds 12 and 13 use them).
package app.widgets

import app.drawscope.CanvasScope
import app.drawscope.DrawStyle
import app.drawscope.Stroke
import app.graphics.GraphicImage
import app.graphics.ImageCanvas
import app.graphics.PathShape

fun interface BorderShape {
    fun createOutline(size: Long, layoutDirection: Any?, density: Any?): Any
}

class BorderNode(@JvmField val width: Float, @JvmField val shape: BorderShape, @JvmField val brush: Any?) {
    @JvmField var cache: BorderCache? = null
}

class BorderCache {
    @JvmField var path: PathShape? = null
    @JvmField var image: GraphicImage? = null
    @JvmField var canvas: ImageCanvas? = null
    @JvmField var drawScope: CanvasScope? = null
}

object BorderMath {
    /** A corner radius (packed x and y) made smaller by [stroke], not below zero. */
    @JvmStatic
    fun shrinkCorner(stroke: Float, radius: Long): Long {
        val x = maxOf(0f, Float.fromBits((radius shr 32).toInt()) - stroke)
        val y = maxOf(0f, Float.fromBits(radius.toInt()) - stroke)
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}

class RectBorderDraw(@JvmField val brush: Any?, @JvmField val topLeft: Long, @JvmField val size: Long,
                     @JvmField val style: DrawStyle)

class RoundedBorderDraw(
    @JvmField val clipped: Boolean, @JvmField val brush: Any?, @JvmField val radius: Long, @JvmField val offset: Float,
    @JvmField val width: Float, @JvmField val topLeft: Long, @JvmField val size: Long, @JvmField val stroke: Stroke,
)

class IntCell(private var value: Int) {
    fun getIntValue(): Int = value
    fun setIntValue(value: Int) {
        this.value = value
    }
}

class ScrollOffsetState(@JvmField val offset: IntCell, @JvmField val maxOffset: IntCell) {
    @JvmField var remainder = 0f
}
