// Stand-in for maps-compose's map updater state under its lost name: b holds the map's content description,
// c its camera position state (xf.g_2).
package xf

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class z0_2(contentDescription: String? = null, cameraPositionState: g_2? = null) {
    @JvmField val b: MutableState<Any?> = mutableStateOf(contentDescription)
    @JvmField val c: MutableState<Any?> = mutableStateOf(cameraPositionState)
}
