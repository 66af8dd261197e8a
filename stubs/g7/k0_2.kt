// Stand-in for media3's Player.Listener under its lost name: h = onPlaybackStateChanged, v = onPlayerError; the real
// player calls the real callbacks, which hand on to these.
package g7

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

interface k0_2 : Player.Listener {
    fun h(state: Int) {}

    fun v(error: h0_2) {}

    override fun onPlaybackStateChanged(playbackState: Int) = h(playbackState)

    override fun onPlayerError(error: PlaybackException) = v(error)
}
