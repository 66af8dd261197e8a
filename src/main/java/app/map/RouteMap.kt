package app.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.ComposeHelpers
import app.export.PlaybackLoop
import app.export.RouteMapContent
import app.maps.PlainMap
import app.ui2.ReplayButtonContent
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.solleza.strengthbuilder.model.RoutePoint

/**
 * A walk's route on a map, drawn by the first commit's RouteMapContent: the path by segment, a marker at each km, start
 * and finish (or "You are here" while the walk runs, when not [fitToRoute]) when [showStartEnd]. A finished walk's
 * route offers its replay (ReplayButtonContent; PlaybackLoop moves the replay marker along it). A [planned] route (the
 * walk's, LocationTracker.plannedRoute) is RouteMapContent's first value, drawn dashed under the path.
 */
@Composable
fun RouteMap(
    route: List<RoutePoint>,
    interactive: Boolean,
    modifier: Modifier = Modifier,
    showStartEnd: Boolean = false,
    fitToRoute: Boolean = false,
    planned: List<RoutePoint> = emptyList(),
) {
    val points = remember(route) { route.map { LatLng(it.lat, it.lng) } }
    val live = !fitToRoute
    val playing = remember { mutableStateOf(false) }
    val step = remember { mutableIntStateOf(0) }
    // No GPS accuracy reaches this map: the circle around the walker has no radius.
    val accuracy = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(playing.value, points) { PlaybackLoop(points, playing, step).invoke(this) }
    Box(modifier) {
        PlainMap(Modifier) {
            val kmPositions = remember(points) { kmPositions(points) }
            RouteMapContent(
                remember(planned) { planned.map { LatLng(it.lat, it.lng) } }, points, live,
                if (showStartEnd) points else emptyList(),
                kmPositions.map { it.first to BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE) },
                BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN),
                BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE), 0f,
                BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED),
                playing, step, accuracy, kmPositions,
            ).invoke(currentComposer, 0)
        }
        if (!live && points.size >= 2) {
            IconButton(onClick = { playing.value = !playing.value }, modifier = Modifier.align(Alignment.TopEnd).padding(4.dp)) {
                val icon = remember(playing.value) { m1.g_2(ReplayButtonContent(playing.value), true, -1408322551) }
                (icon as @Composable () -> Unit)()
            }
        }
    }
}

/** Where the route passes each whole km: (km, point). */
private fun kmPositions(points: List<LatLng>): List<Pair<Int, LatLng>> {
    val out = ArrayList<Pair<Int, LatLng>>()
    var metres = 0.0
    for (i in 1 until points.size) {
        metres += ComposeHelpers.distanceBetween(points[i - 1], points[i])
        while (metres >= (out.size + 1) * 1000.0) out += (out.size + 1) to points[i]
    }
    return out
}
