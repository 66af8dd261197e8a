package maps

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import app.ui3.colorOf
import app.ui3.modifierOf
import app.ui3.show
import com.solleza.strengthbuilder.model.RoutePoint
import kotlin.math.max

/**
 * A saved walk's route drawn as a line in [color] (a packed colour), scaled to fit [modifier]'s box with the
 * north up; nothing is drawn for fewer than two points.
 */
object RouteMapView {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun draw(route: List<RoutePoint>, color: Long, modifier: Any?, composer: Composer, changed: Int) = composer.show {
        Canvas(modifierOf(modifier)) {
            if (route.size < 2) return@Canvas
            val minLat = route.minOf { it.lat }
            val maxLat = route.maxOf { it.lat }
            val minLng = route.minOf { it.lng }
            val maxLng = route.maxOf { it.lng }
            val stroke = max(2f, size.minDimension / 24f)
            val span = max(maxLat - minLat, maxLng - minLng).takeIf { it > 0.0 } ?: return@Canvas
            val scale = (size.minDimension - 2 * stroke) / span
            // Centred in the box: the route's own width and height, scaled alike.
            val dx = (size.width - (maxLng - minLng) * scale) / 2
            val dy = (size.height - (maxLat - minLat) * scale) / 2
            fun at(p: RoutePoint) = Offset(((p.lng - minLng) * scale + dx).toFloat(), ((maxLat - p.lat) * scale + dy).toFloat())
            val path = Path().apply {
                val first = at(route.first())
                moveTo(first.x, first.y)
                route.drop(1).forEach { val o = at(it); lineTo(o.x, o.y) }
            }
            drawPath(path, colorOf(color), style = Stroke(stroke, cap = StrokeCap.Round, join = StrokeJoin.Round))
        }
    }
}
