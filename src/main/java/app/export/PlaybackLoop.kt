/*
 * Animates a route replay by advancing stepState once per delay while playingState stays true. It
 * clears playingState when it finishes or is stopped. It does nothing unless playback is on and
 * the route has at least 2 points.
 */
package app.export

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PlaybackLoop(
    private val routePoints: List<LatLng>,
    private val playingState: MutableState<Boolean>,
    private val stepState: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    private var segmentCount = 0
    private var delayMs = 0L

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (!playingState.value) {
            return
        }
        if (routePoints.size < 2) {
            return
        }
        stepState.intValue = 0
        segmentCount = routePoints.size
        // Spread the replay over about five seconds, 16..120 ms per step
        delayMs = (5000L / segmentCount).coerceIn(16L, 120L)
        // The step stops at size - 1, the last valid index. Clearing playingState elsewhere ends
        // the loop after the current delay.
        while (stepState.intValue < segmentCount - 1 && playingState.value) {
            delay(delayMs)
            stepState.intValue = stepState.intValue + 1
        }
        playingState.value = false
    }
}
