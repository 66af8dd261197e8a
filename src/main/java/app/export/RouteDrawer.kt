/*
 * Draws into a DrawScope in one of two ways, chosen by kind. Kind 0 reads the list as floats
 * spaced evenly across the width. It fills the area under them with a fading gradient, strokes the
 * line and dots the last value. Any other kind reads RoutePoints, fits their latitude and
 * longitude span into a padded box, draws a translucent wide stroke under a thin solid one, and
 * dots the first and last points. Each on-screen position comes from AppHelpers.packPointOffset or
 * BackIconHolder.packPoint, fed the scale values computed here.
 */
package app.export

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.notify.AppHelpers
import app.route.BackIconHolder
import com.solleza.strengthbuilder.model.RoutePoint

/**
 * points is untyped and kind decides the cast. A list of the wrong element type fails with
 * ClassCastException once its elements are read.
 */
internal class RouteDrawer(
    val points: List<*>,
    val color: Color,
    val kind: Int
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        when (kind) {
            0 -> {
                val points = points as List<Float>
                // With fewer than two values nothing is drawn. This also keeps stepX from dividing
                // by zero.
                if (points.size < 2) return
                val minElev = points.min()
                val maxElev = points.max()
                // A flat series falls back to a range of 1 so the scaling never divides by zero.
                // For example, all values at 50 give range 1.
                val range = (maxElev - minElev).takeIf { it > 1e-4f } ?: 1f
                // A 12% margin sits at the top and bottom: height 200 gives top 24 and usable
                // height 152.
                val top = scope.size.height * 0.12f
                val usableHeight = scope.size.height - top * 2
                // The values span the full width, so a width of 300 with 4 values gives a step of
                // 100.
                val stepX = scope.size.width / (points.size - 1)
                val line = Path()
                val first = AppHelpers.packPointOffset(
                    stepX,
                    top,
                    points,
                    minElev,
                    range,
                    usableHeight,
                    0
                )
                line.moveTo(first.x, first.y)
                var i = 1
                while (i < points.size) {
                    val p = AppHelpers.packPointOffset(
                        stepX,
                        top,
                        points,
                        minElev,
                        range,
                        usableHeight,
                        i
                    )
                    line.lineTo(
                        p.x,
                        p.y
                    )
                    i++
                }
                // The fill copies the line, then runs down to the bottom-right and bottom-left
                // corners and closes, which encloses the area under the curve.
                val fill = Path()
                fill.addPath(line)
                fill.lineTo(scope.size.width, scope.size.height)
                fill.lineTo(0f, scope.size.height)
                fill.close()
                // The gradient fades from 28% alpha to transparent down the drawing height.
                val gradient = Brush.verticalGradient(
                    listOf(
                        color.copy(alpha = 0.28f),
                        color.copy(alpha = 0f)
                    )
                )
                // The fill is drawn before the stroke so the line stays on top.
                scope.drawPath(fill, gradient)
                scope.drawPath(
                    line, color, style = Stroke(
                        width = 5f, cap = StrokeCap.Round,
                        join = StrokeJoin.Round
                    )
                )
                scope.drawCircle(
                    color, 7f,
                    AppHelpers.packPointOffset(
                        stepX,
                        top,
                        points,
                        minElev,
                        range,
                        usableHeight,
                        points.size - 1
                    )
                )
            }

            else -> {
                // This branch has no size check. It needs at least one point, because min() and
                // max() throw on an empty list.
                val points = points as List<RoutePoint>
                val lats = points.map { it.lat }
                val lngs = points.map { it.lng }
                val minLat = lats.min()
                val maxLat = lats.max()
                val minLng = lngs.min()
                val maxLng = lngs.max()
                // The spans are floored at 1e-9 so a single point, or points sharing one
                // coordinate, still give a nonzero divisor.
                val latSpan = (maxLat - minLat).takeIf { it > 1e-9 } ?: 1e-9
                val lngSpan = (maxLng - minLng).takeIf { it > 1e-9 } ?: 1e-9
                // The padding is 12% of the shorter side on every edge: 400×300 gives pad 36, w
                // 328 and h 228.
                val pad = scope.size.minDimension * 0.12f
                val w = scope.size.width - pad * 2
                val h = scope.size.height - pad * 2
                val path = Path()
                for ((index, point) in points.withIndex()) {
                    val packed = BackIconHolder.packPoint(
                        pad,
                        minLng,
                        lngSpan,
                        w,
                        minLat,
                        latSpan,
                        h,
                        point
                    )
                    // The first point starts the subpath and each later point extends it.
                    if (index == 0) {
                        path.moveTo(
                            packed.x,
                            packed.y
                        )
                    } else {
                        path.lineTo(
                            packed.x,
                            packed.y
                        )
                    }
                }
                // A 7-pixel stroke at 25% alpha sits beneath the 3.5-pixel solid line.
                scope.drawPath(
                    path, color.copy(alpha = 0.25f), style = Stroke(
                        width = 7f, cap = StrokeCap.Round,
                        join = StrokeJoin.Round
                    )
                )
                scope.drawPath(
                    path, color, style = Stroke(
                        width = 3.5f, cap = StrokeCap.Round,
                        join = StrokeJoin.Round
                    )
                )
                // The start is marked in a fixed color and the end in the route color. Both dots
                // come after the paths so they sit on top.
                val head = BackIconHolder.packPoint(
                    pad,
                    minLng,
                    lngSpan,
                    w,
                    minLat,
                    latSpan,
                    h,
                    points.first()
                )
                scope.drawCircle(
                    Color(0xFFC8FF3D),
                    5f,
                    head
                )
                val tail = BackIconHolder.packPoint(
                    pad,
                    minLng,
                    lngSpan,
                    w,
                    minLat,
                    latSpan,
                    h,
                    points.last()
                )
                scope.drawCircle(
                    color,
                    5f,
                    tail
                )
            }
        }
    }
}
