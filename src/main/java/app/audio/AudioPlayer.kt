/*
 * Keeps one shared playback slot: a looping static AudioTrack built from PCM samples or a player
 * object, the id of the track that owns the slot, and a state flow the UI reads. Callers lock on
 * this object, set currentTrackId, then load. resume restarts whatever is held and release frees
 * both and resets the state. stopIfCurrent resets only while the given id still owns the slot, so
 * a late callback for a replaced track changes nothing.
 */
package app.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import n7.o_2

object AudioPlayer {

    var track: AudioTrack? = null
    var player: o_2? = null
    val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    var appContext: Context? = null
    var currentTrackId: String? = null

    val playbackState = MutableStateFlow(PlaybackState())
    val playbackStateHolder: StateFlow<PlaybackState> = playbackState.asStateFlow()

    @Synchronized
    fun resume() {
        // runCatching stops an IllegalStateException from play on an uninitialized track from
        // skipping the player call and the state update.
        runCatching { track?.play() }
        mainScope.launch { player?.play() }
        val tid = currentTrackId
        if (tid != null) {
            playbackState.value = PlaybackState(playingId = tid)
        }
    }

    @Synchronized
    fun release() {
        runCatching {
            track?.pause()
            track?.flush()
            track?.release()
        }
        track = null
        // The old player is captured before the field is cleared, so the launched release acts on
        // it and not on a player set afterwards.
        val p = player
        player = null
        if (p != null) {
            mainScope.launch { p.release() }
        }
        currentTrackId = null
        playbackState.value = PlaybackState()
    }

    fun createTrack(samples: ShortArray): AudioTrack {
        // The buffer size in bytes is the sample count times 2 for 16-bit mono, so 44100 samples
        // is one second and 88200 bytes; static mode needs the data written before playback.
        val at = AudioTrack.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            .setAudioFormat(
                AudioFormat.Builder()
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setSampleRate(44100)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                    .build()
            )
            .setBufferSizeInBytes(samples.size * 2)
            .setTransferMode(AudioTrack.MODE_STATIC)
            .build()
        at.write(samples, 0, samples.size)
        // Loop the whole static buffer indefinitely.
        at.setLoopPoints(0, samples.size, -1)
        return at
    }

    fun stopIfCurrent(tid: String) {
        synchronized(this) {
            if (currentTrackId == tid) {
                currentTrackId = null
                playbackState.value = PlaybackState()
            }
        }
    }
}
