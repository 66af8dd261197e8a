package app.audio

/**
 * trackId is the key findTrack matches on; label may be null.
 */
data class ProfileTrack(
    val trackId: String,
    val label: String?,
    val asset: String,
    val duration: Int,
)
