// Stand-in for maps-compose's CameraPositionState under its lost name, for the plain map model: c holds the camera
// position, f the pending camera move waiting for a map, d the lock around it. With no map to move, b() (animate)
// completes at once and leaves the position as it is.
package xf

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class g_2(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    @JvmField val c: MutableState<CameraPosition> = mutableStateOf(position)
    @JvmField val d = Any()
    @JvmField val f: MutableState<Any?> = mutableStateOf(null)

    // animate(update, durationMs): no map is attached to move
    fun b(update: Any?, durationMs: Int, continuation: Any?): Any? = Unit
}
