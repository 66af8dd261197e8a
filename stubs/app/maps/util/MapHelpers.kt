// Stand-in for maps-compose's Polygon under a readable name: the real Polygon, fill and stroke as packed colours,
// onClick as the first commit's (Any?) -> Unit; drawn inside a real GoogleMap's content.
@file:Suppress("UNCHECKED_CAST")

package app.maps.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Polygon
import x0.compose
import x0.isDefault

object MapHelpers {
    // Polygon(points, clickable, fillColor, strokeColor, strokeWidth, onClick) with the compiled composer / changed /
    // default-mask tail; mask bits 1 clickable, 2 fillColor, 3 strokeColor, 4 strokeWidth, 5 onClick.
    @JvmStatic
    fun Polyline(
        points: List<*>, clickable: Boolean, fillColor: Long, strokeColor: Long, strokeWidth: Float, onClick: Any?,
        composer: Composer, changed: Int, defaults: Int
    ) {
        val d = defaults
        val click = if (d.isDefault(5)) null else onClick as ((Any?) -> Unit)?
        composer.compose {
            Polygon(
                points as List<LatLng>,
                clickable = if (d.isDefault(1)) false else clickable,
                fillColor = if (d.isDefault(2)) Color.Black else Color(fillColor.toULong()),
                strokeColor = if (d.isDefault(3)) Color.Black else Color(strokeColor.toULong()),
                strokeWidth = if (d.isDefault(4)) 10f else strokeWidth,
                onClick = { click?.invoke(it) },
            )
        }
    }
}
