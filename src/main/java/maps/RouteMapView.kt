package maps

import androidx.compose.runtime.Composer
import app.map.RouteMap
import app.ui3.modifierOf
import app.ui3.show
import com.solleza.strengthbuilder.model.RoutePoint

/** A saved walk's route as a still map (a card's thumbnail or preview), framed to the whole route. */
object RouteMapView {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun draw(route: List<RoutePoint>, color: Long, modifier: Any?, composer: Composer, changed: Int) = composer.show {
        RouteMap(route, interactive = false, modifier = modifierOf(modifier), fitToRoute = true)
    }
}
