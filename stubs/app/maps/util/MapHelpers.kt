// Stand-in for maps-compose's Polygon under a readable name: a polygon of the plain map (app.maps.PlainMap, no
// renderer), onClick as the first commit's (Any?) -> Unit when clickable.
@file:Suppress("UNCHECKED_CAST")

package app.maps.util

import androidx.compose.runtime.Composer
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
        val clicks = if (d.isDefault(1)) false else clickable
        composer.compose {
            app.maps.MapNode("Polygon", null, if (clicks && click != null) ({ click(null) }) else null)
        }
    }
}
