package app.audio

import kotlinx.serialization.Serializable

/**
 * Music attached to a user's profile.
 */
@Serializable
data class ProfileMusic(
    val ownerId: String = "",
    val audioUrl: String = "",
    val title: String = "",
    val duration: Int = 0,
    val uploadedAt: Long = 0,
    val enabled: Boolean = true
) {
    /** Adapter onto the synth-player model ([ProfileTrack]) the AudioPlayer plays. */
    fun toTrack(): ProfileTrack = ProfileTrack(
        trackId = "upload_$ownerId",
        label = title.ifBlank { "Profile music" },
        asset = audioUrl,
        duration = duration
    )

    /** An uploaded track is set (the music section plays it instead of a built-in loop). */
    val hasCustomTrack: Boolean get() = audioUrl.isNotBlank()

    val customTrackUri: String get() = audioUrl

    fun customTrack(): ProfileTrack = toTrack()

    companion object {
        /** copy as the compiled callers make it: [defaults] bit 0 keeps ownerId, bit 5 keeps enabled. */
        @JvmStatic
        fun copyOf(music: ProfileMusic, ownerId: String?, enabled: Boolean, defaults: Int): ProfileMusic = music.copy(
            ownerId = if (defaults and 1 != 0) music.ownerId else ownerId ?: "",
            enabled = if (defaults and 32 != 0) music.enabled else enabled,
        )
    }
}
