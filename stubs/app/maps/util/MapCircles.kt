// Stand-in for maps-compose's Circle under a readable name: the real Circle, colours as packed Longs; drawn inside a
// real GoogleMap's content.
@file:Suppress("UNCHECKED_CAST")

package app.maps.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Circle
import x0.compose
import x0.isDefault

object MapCircles {
    // Circle(center, fillColor, radius, strokeColor, strokeWidth, clickable, zIndex, onClick) with the compiled
    // composer / changed / default-mask tail; mask bits 1 fillColor, 2 radius, 3 strokeColor, 4 strokeWidth,
    // 5 clickable, 6 zIndex, 7 onClick.
    @JvmStatic
    fun drawMarker(
        center: LatLng, fillColor: Long, radius: Double, strokeColor: Long, strokeWidth: Float, clickable: Boolean,
        zIndex: Float, onClick: Any?, composer: Composer, changed: Int, defaults: Int
    ) {
        val d = defaults
        val click = if (d.isDefault(7)) null else onClick as ((Any?) -> Unit)?
        composer.compose {
            Circle(
                center = center,
                clickable = if (d.isDefault(5)) false else clickable,
                fillColor = if (d.isDefault(1)) Color.Transparent else Color(fillColor.toULong()),
                radius = if (d.isDefault(2)) 0.0 else radius,
                strokeColor = if (d.isDefault(3)) Color.Black else Color(strokeColor.toULong()),
                strokeWidth = if (d.isDefault(4)) 10f else strokeWidth,
                zIndex = if (d.isDefault(6)) 0f else zIndex,
                onClick = { click?.invoke(it) },
            )
        }
    }
}
