package routes

import com.solleza.strengthbuilder.model.RoutePoint

/** Receives a route's points (to draw or follow). */
fun interface PointsConsumer {
    fun invoke(points: List<RoutePoint>)
}
