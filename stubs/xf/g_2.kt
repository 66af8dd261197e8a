// Stand-in for maps-compose's CameraPositionState under its lost name: holds the real one; b = animate(update,
// durationMs) with the caller's continuation, c = the camera position as a State.
package xf

import androidx.compose.runtime.State
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import ij.Blocks
import kotlin.coroutines.Continuation

class g_2(@JvmField val real: CameraPositionState) {
    @JvmField
    val c: State<CameraPosition> = object : State<CameraPosition> {
        override val value: CameraPosition get() = real.position
    }

    fun b(update: CameraUpdate, durationMs: Int, continuation: Continuation<*>): Any? =
        Blocks.start(continuation) { real.animate(update, durationMs) }
}
