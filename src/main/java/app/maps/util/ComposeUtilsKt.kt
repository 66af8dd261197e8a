package app.maps.util

import androidx.compose.runtime.Composer
import com.google.android.gms.maps.model.Cap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.StyleSpan
import x0.compose

/** Helpers the screens share about the signed-in user's access (users/{uid}/meta/access). */
object ComposeUtilsKt {
    /** Whether the access document grants access: its "granted" field is true. */
    @JvmStatic
    fun hasAccess(accessInfo: Map<String, Any?>): Boolean = accessInfo["granted"] == true

    /**
     * A route line on the map (maps-compose's Polyline, a polyline of the plain map here: app.maps.PlainMap): [onClick]
     * the first commit's (Any?) -> Unit when [clickable]; colour, caps, pattern and width are the renderer's.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun PointsChart(
        points: List<LatLng>, clickable: Boolean, color: Long, endCap: Cap, pattern: List<PatternItem>?, startCap: Cap,
        width: Float, onClick: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        val click = onClick as ((Any?) -> Unit)?
        composer.compose {
            app.maps.MapNode("Polyline", null, if (clickable && click != null) ({ click(null) }) else null)
        }
    }

    /** A route line coloured segment by segment by [spans] (maps-compose's Polyline with spans; plain here). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ColoredPointsChart(points: List<LatLng>, spans: List<StyleSpan>, startCap: Cap, endCap: Cap, composer: Composer, changed: Int) {
        composer.compose {
            app.maps.MapNode("Polyline", null, null)
        }
    }
}
