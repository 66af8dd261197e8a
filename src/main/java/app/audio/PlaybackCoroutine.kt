/*
 * A suspend block with two jobs picked by kind. Kind 0 starts or pauses the shared AudioPlayer for
 * one ProfileTrack, based on two Boolean states and flag. Any other kind hands item and selection
 * lists to a MapViewModel helper. All player changes happen under the AudioPlayer lock, so they
 * don't interleave with its own synchronized methods.
 */
package app.audio

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import xf.MapViewModel

class PlaybackCoroutine(
    private val flag: Boolean,
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val item = first as ProfileTrack
                val isPlaying = second as MutableState<Boolean>
                val autoPlay = third as MutableState<Boolean>
                // Playback starts only when nothing is marked playing, flag is true and auto-play
                // is on; every other combination takes the pause branch.
                if (!isPlaying.value && flag && autoPlay.value) {
                    // This is the same monitor that AudioPlayer's synchronized methods use, and it
                    // is reentrant, so resume and release can be called inside it.
                    synchronized(AudioPlayer) {
                        // Same track → simply resume
                        if (AudioPlayer.currentTrackId == item.trackId) {
                            AudioPlayer.resume()
                        } else {
                            // The old track is torn down before the new id claims the slot, so
                            // stopIfCurrent calls keyed to the old id no longer match.
                            AudioPlayer.release()

                            AudioPlayer.currentTrackId = item.trackId

                            // Assets with the synth: prefix go to a background task on ioScope,
                            // and all others go to playUploadedTrack on the main scope.
                            if (item.asset.startsWith("synth:")) {
                                AudioPlayer.playbackState.value = PlaybackState(loadingId = item.trackId)
                                AudioPlayer.ioScope.launch(block = androidx.lifecycle.TaskSuspendLambda(item, null, 10)
                                    as suspend CoroutineScope.() -> Unit)
                            } else {
                                val context = AudioPlayer.appContext
                                if (context == null) {
                                    // Without a stored application context nothing can play, so
                                    // the slot that was just claimed goes back to idle.
                                    AudioPlayer.stopIfCurrent(item.trackId)
                                } else {
                                    AudioPlayer.playbackState.value = PlaybackState(loadingId = item.trackId)
                                    AudioPlayer.mainScope.launch {
                                        playUploadedTrack(context, item)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    synchronized(AudioPlayer) {
                        // This branch pauses without releasing, so a later run for the same
                        // trackId can resume; for example, a state with playingId a becomes one
                        // with nothing set.
                        runCatching { AudioPlayer.track?.pause() }
                        AudioPlayer.mainScope.launch { AudioPlayer.player?.pause() }
                        val state = AudioPlayer.playbackState
                        if (state.value.playingId != null) {
                            // loadingId is kept, so a track that is still loading stays marked as
                            // loading.
                            state.value = PlaybackState(null, state.value.loadingId)
                        }
                    }
                }
            }
            else -> {
                val selected = second as List<*>
                val items = first as List<*>
                // The helper runs only when flag is false, there are items, and at most one is
                // selected.
                if (!flag && items.isNotEmpty() && selected.size < 2) {
                    li.d0_2.p(items, selected, third as MapViewModel)
                }
            }
        }
    }
}
