package app.audio

/**
 * Music attached to a user's profile.
 */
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
}
