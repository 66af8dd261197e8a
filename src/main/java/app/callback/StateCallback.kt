package app.callback

import androidx.compose.runtime.State

/** Reads [state] (profile2.DispatchLambda kind 0 hands its box's bounds to the overlay this way). */
class StateCallback(private val state: State<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
