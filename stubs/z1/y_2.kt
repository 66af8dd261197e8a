// Stand-in for a lost-name class joining Compose ui-graphics' top-level functions (ColorKt, RectangleShapeKt,
// GraphicsLayerModifierKt, ImageBitmapKt, CanvasKt, ShadowKt, AndroidMatrixConversions ...): b = RectangleShape and
// b(r, g, b, a, colorSpace) = Color(...), d = Color(argb Long), u = lerp(Color), t = lerp(Shadow), p/q =
// graphicsLayer(block / properties), f = ImageBitmap(width, height, config), a = Canvas(image), w = set an Android
// matrix from values, B = toAndroidRectF. Colours are packed Longs.
@file:Suppress("UNCHECKED_CAST")

package z1

import androidx.compose.ui.graphics.toAndroidRectF

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.graphics.toAndroidRect
import s1.q_2

object y_2 {
    @JvmField
    val b: j0_2 = j0_2(RectangleShape)

    @JvmStatic
    fun b(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: Any?): Long =
        s_2.pack(Color(red, green, blue, alpha, colorSpace as ColorSpace))

    @JvmStatic
    fun d(argb: Long): Long = s_2.pack(Color(argb))

    @JvmStatic
    fun u(start: Long, stop: Long, fraction: Float): Long = s_2.pack(lerp(s_2.toReal(start), s_2.toReal(stop), fraction))

    @JvmStatic
    fun t(start: m0_2, stop: m0_2, fraction: Float): m0_2 = m0_2.of(androidx.compose.ui.graphics.lerp(start.real, stop.real, fraction))

    // graphicsLayer { block(scope) }: the block gets a z1.k0_2.
    @JvmStatic
    fun p(modifier: Modifier, block: Function1<*, *>): q_2 = q_2.of(q_2.unwrap(modifier).graphicsLayer {
        (block as Function1<Any?, Any?>).invoke(k0_2(this))
    })

    // graphicsLayer(scaleX, scaleY, alpha, translationX, shape, ...) in its defaulting form (mask of defaulted
    // parameters, in graphicsLayer's order: scaleX 1, scaleY 2, alpha 4, translationX 8, ... shape 2048).
    @JvmStatic
    fun q(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Any?, mask: Int): q_2 =
        q_2.of(q_2.unwrap(modifier).graphicsLayer(
            scaleX = if (mask and 1 != 0) 1f else scaleX,
            scaleY = if (mask and 2 != 0) 1f else scaleY,
            alpha = if (mask and 4 != 0) 1f else alpha,
            translationX = if (mask and 8 != 0) 0f else translationX,
        ))

    @JvmStatic
    fun f(width: Int, height: Int, config: Int): f_2 =
        f_2(ImageBitmap(width, height, if (config == 1) ImageBitmapConfig.Alpha8 else ImageBitmapConfig.Argb8888))

    @JvmStatic
    fun a(image: f_2): u_2 = u_2(Canvas(image.real))

    @JvmStatic
    fun w(matrix: android.graphics.Matrix, values: FloatArray) = matrix.setFrom(androidx.compose.ui.graphics.Matrix(values))

    @JvmStatic
    fun B(rect: y1.c_2): android.graphics.RectF = rect.real.toAndroidRectF()
}
