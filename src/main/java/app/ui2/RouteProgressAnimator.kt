/*
 * Plays a route progress animation once, and only while visible and when the selected route has at
 * least two points. It steps progress through 0 to 1 in 141 steps 28 ms apart, about 3.9 s, then
 * sets visibility to false.
 */
package app.ui2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.user.GlobalMapUiState
import kotlinx.coroutines.delay

suspend fun RouteProgressAnimator(
    visibleState: MutableState<Boolean>,
    routeState: MutableState<GlobalMapUiState>,
    progressState: MutableFloatState,
) {
    if (!visibleState.value) return
    val route = routeState.value.selected?.points
    if (route == null || route.size < 2) {
        visibleState.value = false
        return
    }
    for (step in 0..140) {
        progressState.floatValue = step / 140f
        delay(28L)
    }
    visibleState.value = false
}
