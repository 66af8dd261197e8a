package app.audio

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope

/**
 * An uploaded track's playback, the launch of PlaybackCoroutine kind 0 whose body the first commit lost: media3's
 * player over the track's address, looping like the built-in loops, with PlayerListener reporting loading, playing
 * and errors. A player whose track is no longer current is let go (TaskSuspendLambda kind 11).
 */
internal suspend fun playUploadedTrack(context: Context, item: ProfileTrack) {
    val player = ExoPlayer.Builder(context).build()
    player.addListener(PlayerListener(item))
    player.setMediaItem(MediaItem.fromUri(item.asset))
    player.repeatMode = Player.REPEAT_MODE_ONE
    val current = synchronized(AudioPlayer) {
        (AudioPlayer.currentTrackId == item.trackId).also { if (it) AudioPlayer.player = player }
    }
    if (!current) {
        @Suppress("UNCHECKED_CAST")
        (androidx.lifecycle.TaskSuspendLambda(player, null, 11) as suspend CoroutineScope.() -> Unit)
            .let { kotlinx.coroutines.coroutineScope(it) }
        return
    }
    player.prepare()
    player.play()
}
