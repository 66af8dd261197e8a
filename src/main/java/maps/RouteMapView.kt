package maps

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import app.export.RouteDrawer
import app.ui3.colorOf
import app.ui3.modifierOf
import app.ui3.show
import com.solleza.strengthbuilder.model.RoutePoint

/**
 * A saved walk's route drawn by the first commit's RouteDrawer kind 1 in [color] (a packed colour), scaled to fit
 * [modifier]'s box with the north up; nothing is drawn for fewer than two points.
 */
object RouteMapView {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun draw(route: List<RoutePoint>, color: Long, modifier: Any?, composer: Composer, changed: Int) = composer.show {
        // RouteDrawer kind 1 (the route outline) needs at least one point; a line needs two.
        Canvas(modifierOf(modifier)) { if (route.size >= 2) RouteDrawer(route, colorOf(color), 1).invoke(this) }
    }
}
