package app.route

import androidx.compose.ui.geometry.Offset
import com.solleza.strengthbuilder.model.RoutePoint

/** Route-thumbnail geometry shared by the route drawers. */
object BackIconHolder {
    /**
     * Where [point] lands in a box of [w] x [h] inset by [pad]: longitude left to right, latitude bottom to top
     * (north up), each scaled over its span from the minimum.
     */
    @JvmStatic
    fun packPoint(
        pad: Float, minLng: Double, lngSpan: Double, w: Float,
        minLat: Double, latSpan: Double, h: Float, point: RoutePoint,
    ): Offset {
        val x = pad + ((point.lng - minLng) / lngSpan).toFloat() * w
        val y = pad + (1f - ((point.lat - minLat) / latSpan).toFloat()) * h
        return Offset(x, y)
    }
}
