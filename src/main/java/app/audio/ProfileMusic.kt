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
    /** Adapter onto the synth-player model ([SynthTrack]) the AudioPlayer plays. */
    fun toTrack(): SynthTrack = SynthTrack(
        trackId = "upload_$ownerId",
        title = title.ifBlank { "Profile music" },
        asset = audioUrl,
        duration = duration
    )
}
