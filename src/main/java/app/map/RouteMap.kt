package app.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polyline
import com.google.maps.android.compose.rememberCameraPositionState
import com.solleza.strengthbuilder.model.RoutePoint

/**
 * A walk's route on a map: the path as a line, with start and end markers when [showStartEnd]; the camera frames
 * the whole route when [fitToRoute] (else centres on its start). Gestures only when [interactive].
 */
@Composable
fun RouteMap(
    route: List<RoutePoint>,
    interactive: Boolean,
    modifier: Modifier = Modifier,
    showStartEnd: Boolean = false,
    fitToRoute: Boolean = false,
) {
    val points = route.map { LatLng(it.lat, it.lng) }
    val start = points.firstOrNull() ?: LatLng(0.0, 0.0)
    val camera = rememberCameraPositionState { position = CameraPosition.fromLatLngZoom(start, 15f) }
    GoogleMap(
        modifier = modifier,
        cameraPositionState = camera,
        uiSettings = MapUiSettings(
            zoomControlsEnabled = false,
            scrollGesturesEnabled = interactive,
            zoomGesturesEnabled = interactive,
            rotationGesturesEnabled = interactive,
            tiltGesturesEnabled = interactive,
        ),
        onMapLoaded = {
            if (fitToRoute && points.size >= 2) {
                val bounds = LatLngBounds.builder().apply { points.forEach { include(it) } }.build()
                runCatching { camera.move(CameraUpdateFactory.newLatLngBounds(bounds, 48)) }
            }
        },
    ) {
        if (points.size >= 2) Polyline(points = points, color = Color(0xFF4CAF50), width = 10f)
        if (showStartEnd && points.isNotEmpty()) {
            Marker(state = MarkerState(points.first()), title = "Start")
            if (points.size >= 2) Marker(state = MarkerState(points.last()), title = "End")
        }
    }
    LaunchedEffect(points) {
        if (!fitToRoute && points.isNotEmpty()) camera.position = CameraPosition.fromLatLngZoom(start, 15f)
    }
}
