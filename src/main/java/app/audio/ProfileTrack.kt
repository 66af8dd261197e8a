package app.audio

/**
 * id is the key findTrack matches on; label may be null.
 */
data class ProfileTrack(
    val id: String,
    val label: String?,
    val asset: String,
    val durationSec: Int,
)
