package ui.map

import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.map.RouteMap
import app.user.WalkViewModel
import com.solleza.strengthbuilder.model.RoutePoint

/**
 * The walk dashboard's map: the path walked so far ([points], ending at [currentLocation]); while [isRunning]
 * the map stays still (no gestures) and follows the walker; [showStartEnd] marks where the path begins and ends. The
 * route the walk follows (the planned route a shared route's Start this route set, "to show while the walk is
 * active") is drawn under it, from the activity's walk view model, the one the walk screen shows.
 */
@Composable
fun LottieAnimationContent(
    points: List<RoutePoint>,
    isRunning: Boolean,
    modifier: Modifier,
    currentLocation: RoutePoint?,
    showStartEnd: Boolean,
) {
    val path = if (currentLocation != null && points.lastOrNull() != currentLocation) points + currentLocation else points
    val context = LocalContext.current
    val owner = remember(context) {
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstNotNullOf { it as? ViewModelStoreOwner }
    }
    val walk = remember(owner) { ViewModelProvider(owner)[WalkViewModel::class.java] }
    val planned = walk.state.collectAsState().value.plannedRoute
    RouteMap(path, interactive = !isRunning, modifier = modifier, showStartEnd = showStartEnd, fitToRoute = !isRunning,
        planned = planned)
}
