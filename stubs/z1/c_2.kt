// Stand-in for Compose ui-graphics' AndroidCanvas_androidKt under its lost name: a = nativeCanvas.
package z1

import androidx.compose.ui.graphics.nativeCanvas

object c_2 {
    @JvmStatic
    fun a(canvas: u_2): android.graphics.Canvas = canvas.real.nativeCanvas
}
