// Stand-in for maps-compose's Circle under a readable name: a circle of the plain map (app.maps.PlainMap, no
// renderer), onClick as the first commit's (Any?) -> Unit when clickable.
@file:Suppress("UNCHECKED_CAST")

package app.maps.util

import androidx.compose.runtime.Composer
import com.google.android.gms.maps.model.LatLng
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
        val clicks = if (d.isDefault(5)) false else clickable
        composer.compose {
            app.maps.MapNode("Circle", null, if (clicks && click != null) ({ click(null) }) else null)
        }
    }
}
