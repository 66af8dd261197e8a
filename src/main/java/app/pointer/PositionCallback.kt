package app.pointer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/** Keeps the laid-out bounds (in the window) in [state] (profile2.DispatchLambda kind 0). */
class PositionCallback(private val state: MutableState<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : (LayoutCoordinates) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(coordinates: LayoutCoordinates) {
        (state as MutableState<Any?>).value = coordinates.boundsInWindow()
    }
}
