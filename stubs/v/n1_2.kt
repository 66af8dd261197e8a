// Stand-in for foundation's PressGestureScopeImpl under its lost name: the press scope of a tap detector over the
// pointer scope a; real = the library's press scope of the press in progress.
package v

import androidx.compose.foundation.gestures.PressGestureScope

class n1_2(@JvmField val a: m2.y_2) {
    @JvmField
    var real: PressGestureScope? = null

    /** tryAwaitRelease: true when the press ended with a release, false when it was cancelled. */
    suspend fun tryAwaitRelease(): Boolean = real?.tryAwaitRelease() ?: false
}
