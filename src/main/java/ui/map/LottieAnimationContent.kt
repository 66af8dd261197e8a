package ui.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.map.RouteMap
import com.solleza.strengthbuilder.model.RoutePoint

/**
 * The walk dashboard's map: the path walked so far ([points], ending at [currentLocation]); while [isRunning]
 * the map stays still (no gestures) and follows the walker; [showStartEnd] marks where the path begins and ends.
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
    RouteMap(path, interactive = !isRunning, modifier = modifier, showStartEnd = showStartEnd, fitToRoute = !isRunning)
}
