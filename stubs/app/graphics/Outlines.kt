// Stand-ins for Compose ui-graphics' outlines, paths, image bitmaps and canvas, solid brush and tint filter under
// readable names (plain: only ActionLambda kind 12's border and kind 18's layer use them).
package app.graphics

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Rect

/**
 * Imitates Compose ui-graphics' paths and images; unlike Compose, combine returns true without
 * changing the path, addRect replaces the bounds instead of adding a contour, and createImage
 * always makes an ARGB_8888 bitmap.
 */
class GenericOutline(@JvmField val path: PathShape)
class RectOutline(@JvmField val rect: Rect)
class RoundedOutline(@JvmField val roundRect: y1.d_2)

class PathShape {
    private var bounds = Rect.Zero

    fun reset() {
        bounds = Rect.Zero
    }
    fun bounds(): Rect = bounds
    fun combine(first: PathShape, second: PathShape, operation: Int): Boolean = true
    internal fun add(rect: Rect) {
        bounds = rect
    }
}

object Paths {
    @JvmStatic fun create(): PathShape = PathShape()
}

object GraphicPath {
    @JvmStatic fun addRect(path: PathShape, rect: Rect) = path.add(rect)
    @JvmStatic fun addRoundRect(path: PathShape, rect: y1.d_2) = path.add(Rect(rect.a, rect.b, rect.c, rect.d))
}

class GraphicImage(@JvmField val bitmap: Bitmap, private val config: Int) {
    fun config(): Int = config
}

class ImageConfig(@JvmField val value: Int)

class ImageCanvas {
    fun save() {}
    fun restore() {}
}

object Outline {
    @JvmStatic
    fun createImage(width: Int, height: Int, config: Int) =
        GraphicImage(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), config)

    @JvmStatic fun createCanvas(image: GraphicImage) = ImageCanvas()
}

class SolidBrush(@JvmField val color: Long)
class TintFilter(@JvmField val color: Long, @JvmField val mode: Int)

object ColorUtils {
    /** Color.Transparent, packed. */
    @JvmField val CLEAR = 0L

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = z1.s_2.c(alpha, color)
}

class ListenerHandle {
    @JvmField var scale = 1f
    @JvmField var pivot = 0L

    fun setScale(value: Float) {
        scale = value
    }
    fun setPivot(value: Long) {
        pivot = value
    }
}
