// Stand-in for material3's SurfaceKt under its lost name: a = Surface(modifier, shape, color, contentColor,
// tonalElevation, shadowElevation, border, content) with the compiled composer / changed / default-mask tail;
// hands on to the real Surface.
package x0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

object y7_2 {
    // Mask bits: 0 modifier, 1 shape, 2 color, 3 contentColor, 4 tonalElevation, 5 shadowElevation, 6 border.
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) {
        val d = defaults
        val m = mod(if (d.isDefault(0)) null else modifier)
        val s = if (d.isDefault(1)) RectangleShape else t.n_2.shapeOf(shape)
        val b = if (d.isDefault(6)) null else border as BorderStroke?
        val body = slotOrEmpty(content)
        composer.compose {
            val c = if (d.isDefault(2)) MaterialTheme.colorScheme.surface else color(color)
            Surface(
                m, s, c, if (d.isDefault(3)) contentColorFor(c) else color(contentColor),
                if (d.isDefault(4)) 0.dp else dp(tonalElevation), if (d.isDefault(5)) 0.dp else dp(shadowElevation),
                b, body
            )
        }
    }
}
