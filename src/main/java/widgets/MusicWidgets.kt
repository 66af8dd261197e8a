/*
 * Draws a small playback indicator for a profile track and lays out the loop chips.
 * playbackIndicator reads the shared player state on each change and, only when its track id is
 * the one playing or loading, paints waveform levels on a Canvas. The levels are either animated
 * or fixed at one value. loopGrid hands its arguments straight to the settings chip row.
 */
package widgets

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.audio.AudioPlayer
import app.audio.ProfileTrack
import app.audio.WaveformDrawer
import app.ui.chips.SettingsChips

/** The profile music section's widgets (SnippetContent). */
object MusicWidgets {
    /**
     * While [track] plays (AudioPlayer's playing id) the first commit's WaveformDrawer draws its bars, while it loads
     * a pulsing fill; else nothing. The bars and pulse move while [animate]; [size] in dp (0: 18).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun playbackIndicator(track: ProfileTrack?, animate: Boolean, modifier: Any?, size: Float, composer: Composer, changed: Int) {
        // The lambda is invoked below with the caller's composer and 0 as its changed flags, so it
        // runs as a composable call inside the caller's composition.
        val indicator: @Composable () -> Unit = {
            val state by AudioPlayer.playbackStateHolder.collectAsState()
            val id = track?.trackId
            if (id != null && (id == state.playingId || id == state.loadingId)) {
                val color = MaterialTheme.colorScheme.primary
                val transition = rememberInfiniteTransition("playback")
                // Four animations run between 0.2 and 1 with periods from 420 to 800 ms, so the
                // bars rise and fall out of step. They are created even when animate is false, so
                // toggling animate does not change which composables run.
                val moving = listOf(420, 560, 700, 800).map { ms ->
                    transition.animateFloat(0.2f, 1f, infiniteRepeatable(tween(ms), RepeatMode.Reverse), "level$ms")
                }
                val still = remember { mutableStateOf(0.7f) }
                val levels = if (animate) moving else List(4) { still }
                // If the id matches both playing and loading, playing wins and the first three
                // levels become bars. While loading, only the fourth level, the 800 ms one, drives
                // the pulse.
                val draw = if (id == state.playingId) WaveformDrawer(ArrayList<State<Float>>(levels.take(3)), color)
                else WaveformDrawer(color, levels[3])
                // A size of 0 or below falls back to 18 dp, and a modifier that is not a Modifier
                // falls back to a plain Modifier.
                Canvas((modifier as? Modifier ?: Modifier).size(if (size > 0f) size.dp else 18.dp), onDraw = draw)
            }
        }
        (indicator as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** The built-in loops' chips ([content]) in a row that scrolls sideways. */
    @JvmStatic
    fun loopGrid(content: Function2<*, *, *>, composer: Composer, changed: Int) = SettingsChips.chipRow(content, composer, changed)
}
