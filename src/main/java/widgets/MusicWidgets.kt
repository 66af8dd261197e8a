package widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.audio.AudioPlayer
import app.audio.ProfileTrack
import app.ui.chips.SettingsChips

/** The profile music section's widgets (SnippetContent). */
object MusicWidgets {
    /** A note while [track] plays (AudioPlayer's playing id), an hourglass while it loads, else nothing. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun playbackIndicator(track: ProfileTrack?, animate: Boolean, modifier: Any?, size: Float, composer: Composer, changed: Int) {
        val indicator: @Composable () -> Unit = {
            val state by AudioPlayer.playbackStateHolder.collectAsState()
            when (track?.trackId) {
                null -> {}
                state.playingId -> Text("♪")
                state.loadingId -> Text("⏳")
            }
        }
        (indicator as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** The built-in loops' chips ([content]) in a row that scrolls sideways. */
    @JvmStatic
    fun loopGrid(content: Function2<*, *, *>, composer: Composer, changed: Int) = SettingsChips.chipRow(content, composer, changed)
}
