package app.audio

import g7.h0_2
import g7.k0_2

class PlayerListener(
    private val track: ProfileTrack
) : k0_2 {

    override fun h(state: Int) {
        val tid = track.trackId
        // Callbacks from a listener whose track is no longer current are dropped, so they cannot
        // overwrite newer state.
        if (AudioPlayer.currentTrackId != tid) return
        // Any other state leaves the state unchanged.
        when (state) {
            // Still preparing: show loading.
            2 -> AudioPlayer.playbackState.value = PlaybackState(loadingId = tid)
            // Ready: show playing.
            3 -> AudioPlayer.playbackState.value = PlaybackState(playingId = tid)
        }
    }

    override fun v(error: h0_2) {
        // Player error — clear the state so the tile isn't stuck loading.
        AudioPlayer.stopIfCurrent(track.trackId)
    }
}
