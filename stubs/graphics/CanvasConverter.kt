// Stand-in for Compose ui's Canvas.nativeCanvas under an invented readable name: hands on to the real one.
package graphics

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object CanvasConverter {
    @JvmStatic
    fun toNative(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
