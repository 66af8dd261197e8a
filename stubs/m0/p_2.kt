// Stand-in for foundation's context-menu icon painter under its lost name (a plain one): a = the shared instance;
// a(drawable) draws a Drawable as a 24 dp icon, b(icon) an android Icon loaded in the current context.
package m0

import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import x0.compose

class p_2 {
    fun a(drawable: Drawable, composer: Composer, changed: Int) = composer.compose {
        Canvas(Modifier.size(24.dp)) {
            drawIntoCanvas { canvas ->
                drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                drawable.draw(canvas.nativeCanvas)
            }
        }
    }

    fun b(icon: Icon, composer: Composer, changed: Int) {
        var drawable: Drawable? = null
        composer.compose { drawable = icon.loadDrawable(LocalContext.current) }
        drawable?.let { a(it, composer, changed) }
    }

    companion object {
        @JvmField
        val a = p_2()
    }
}
