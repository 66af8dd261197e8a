// Stand-in for material3's IconKt under its lost name: b = Icon(imageVector, contentDescription, modifier, tint)
// and a = Icon(painter, ...) with the compiled composer / changed (/ default-mask) tail; hands on to the real Icon.
package x0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object b4 {
    // Default-mask bits: 1 contentDescription, 2 modifier, 3 tint.
    @JvmStatic
    fun b(
        imageVector: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: androidx.compose.runtime.Composer,
        changed: Int, defaults: Int
    ) {
        val vector = imageVectorOf(imageVector)
        val realModifier = mod(if (defaults.isDefault(2)) null else modifier)
        val givenTint = if (defaults.isDefault(3)) null else color(tint)
        composer.compose {
            Icon(vector, contentDescription, realModifier, givenTint ?: LocalContentColor.current)
        }
    }

    @JvmStatic
    fun a(painter: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: androidx.compose.runtime.Composer, changed: Int) {
        val realModifier = mod(modifier)
        composer.compose {
            Icon(painter as Painter, contentDescription, realModifier, color(tint))
        }
    }
}
