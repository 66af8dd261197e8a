package app.maps.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.Cap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.StyleSpan
import com.google.maps.android.compose.Polyline
import x0.compose

/** Helpers the screens share about the signed-in user's access (users/{uid}/meta/access). */
object ComposeUtilsKt {
    /** Whether the access document grants access: its "granted" field is true. */
    @JvmStatic
    fun hasAccess(accessInfo: Map<String, Any?>): Boolean = accessInfo["granted"] == true

    /**
     * A route line on the map (maps-compose's Polyline): [color] as a packed colour, [onClick] the first commit's
     * (Any?) -> Unit; the changed flags and default mask of its compiled form are not needed.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun PointsChart(
        points: List<LatLng>, clickable: Boolean, color: Long, endCap: Cap, pattern: List<PatternItem>?, startCap: Cap,
        width: Float, onClick: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        val click = onClick as ((Any?) -> Unit)?
        composer.compose {
            Polyline(
                points = points,
                clickable = clickable,
                color = Color(color.toULong()),
                endCap = endCap,
                pattern = pattern,
                startCap = startCap,
                width = width,
                onClick = { click?.invoke(it) },
            )
        }
    }

    /** A route line coloured segment by segment by [spans] (maps-compose's Polyline with spans). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ColoredPointsChart(points: List<LatLng>, spans: List<StyleSpan>, startCap: Cap, endCap: Cap, composer: Composer, changed: Int) {
        composer.compose {
            Polyline(points = points, spans = spans, startCap = startCap, endCap = endCap)
        }
    }
}
