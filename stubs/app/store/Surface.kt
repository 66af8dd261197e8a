// Stand-in for material3's SurfaceKt under a readable look-alike name: render = Surface (x0.y7_2.a).
package app.store

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Surface {
    @JvmStatic
    fun render(
        modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int
    ) = x0.y7_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)
}
