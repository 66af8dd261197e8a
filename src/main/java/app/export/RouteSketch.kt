package app.export

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.ui.widgets.WidgetUtils
import com.google.android.gms.maps.model.LatLng
import com.solleza.strengthbuilder.model.PopularRoute
import com.solleza.strengthbuilder.model.RoutePoint
import com.solleza.strengthbuilder.model.TerritoryCell

// Routes and territory cells sketched on a plain Canvas (no map tiles): the drawing shared by the route-map
// composables (ComposeHelpers.drawRouteMap, WidgetUtils.RouteMapContent, RouteLayerRenderer).

/** The coordinates of a route-ish value: a point, a route point, a shared route, a cell's corners, or a list of them. */
internal fun routePointsOf(item: Any?): List<LatLng> = when (item) {
    is LatLng -> listOf(item)
    is RoutePoint -> listOf(LatLng(item.lat, item.lng))
    is PopularRoute -> item.points.map { LatLng(it.lat, it.lng) }
    is TerritoryCell -> WidgetUtils.parseBounds(item.hash)
    is Iterable<*> -> item.flatMap { routePointsOf(it) }
    else -> emptyList()
}

/** One line per element of [items] (a list of points counts as one line; a lone point list as one line too). */
internal fun routeLinesOf(items: List<*>?): List<List<LatLng>> {
    if (items.isNullOrEmpty()) return emptyList()
    if (items.all { it is LatLng || it is RoutePoint }) return listOf(routePointsOf(items))
    return items.map { routePointsOf(it) }.filter { it.isNotEmpty() }
}

/** Maps coordinates into a canvas of [size]: longitude right, latitude up, over the bounds of [all], keeping aspect. */
internal class RouteProjection(all: List<LatLng>, private val size: Size, private val margin: Float) {
    private val minLat = all.minOfOrNull { it.latitude } ?: 0.0
    private val maxLat = all.maxOfOrNull { it.latitude } ?: 0.0
    private val minLng = all.minOfOrNull { it.longitude } ?: 0.0
    private val maxLng = all.maxOfOrNull { it.longitude } ?: 0.0
    private val scale: Double = run {
        val w = (size.width - 2 * margin).coerceAtLeast(1f)
        val h = (size.height - 2 * margin).coerceAtLeast(1f)
        val spanLat = (maxLat - minLat).takeIf { it > 0 } ?: 1e-4
        val spanLng = (maxLng - minLng).takeIf { it > 0 } ?: 1e-4
        minOf(w / spanLng, h / spanLat)
    }

    fun map(p: LatLng): Offset {
        val cx = size.width / 2f
        val cy = size.height / 2f
        val x = cx + ((p.longitude - (minLng + maxLng) / 2) * scale).toFloat()
        val y = cy - ((p.latitude - (minLat + maxLat) / 2) * scale).toFloat()
        return Offset(x, y)
    }

    /** The coordinates under canvas position [o] (the inverse of [map]). */
    fun unmap(o: Offset): LatLng = LatLng(
        (minLat + maxLat) / 2 - (o.y - size.height / 2f) / scale,
        (minLng + maxLng) / 2 + (o.x - size.width / 2f) / scale,
    )
}

/**
 * [lines] as faint polylines, [cells] as filled polygons, [highlight] as the bold line drawn up to [sweep] (0..1),
 * with start/end dots when [markers] and a dot of radius growing with [pulse] (0..1, null: none) at its head.
 */
@Composable
internal fun RouteSketch(
    lines: List<List<LatLng>>,
    cells: List<List<LatLng>>,
    highlight: List<LatLng>,
    sweep: Float,
    markers: Boolean,
    pulse: Float?,
    lineColor: Color,
    highlightColor: Color,
    modifier: Modifier,
) {
    Canvas(modifier) {
        val all = lines.flatten() + cells.flatten() + highlight
        if (all.isEmpty()) return@Canvas
        val projection = RouteProjection(all, size, 12.dp.toPx())
        for (cell in cells) {
            if (cell.size < 3) continue
            val path = Path()
            cell.forEachIndexed { i, p -> projection.map(p).let { if (i == 0) path.moveTo(it.x, it.y) else path.lineTo(it.x, it.y) } }
            path.close()
            drawPath(path, lineColor.copy(alpha = 0.35f), style = Fill)
            drawPath(path, lineColor, style = Stroke(1.dp.toPx()))
        }
        for (line in lines) {
            if (line.size < 2) continue
            drawPath(polyline(line, projection), lineColor.copy(alpha = 0.6f), style = Stroke(3.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round))
        }
        if (highlight.isEmpty()) return@Canvas
        val shown = highlight.take(maxOf(1, (highlight.size * sweep.coerceIn(0f, 1f)).toInt()))
        if (shown.size >= 2) {
            drawPath(polyline(shown, projection), highlightColor, style = Stroke(5.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round))
        }
        if (markers) {
            drawCircle(Color(0xFF4CAF50), 6.dp.toPx(), projection.map(highlight.first()))
            if (sweep >= 1f) drawCircle(Color(0xFFF44336), 6.dp.toPx(), projection.map(highlight.last()))
        }
        if (pulse != null) {
            val head = projection.map(shown.last())
            drawCircle(highlightColor.copy(alpha = 0.3f * (1f - pulse)), (6f + 12f * pulse).dp.toPx(), head)
            drawCircle(highlightColor, 5.dp.toPx(), head)
        }
    }
}

private fun polyline(points: List<LatLng>, projection: RouteProjection): Path {
    val path = Path()
    points.forEachIndexed { i, p -> projection.map(p).let { if (i == 0) path.moveTo(it.x, it.y) else path.lineTo(it.x, it.y) } }
    return path
}
