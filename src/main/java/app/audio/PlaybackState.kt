package app.audio

/**
 * Single source of truth for the player UI. [playingId] / [loadingId] are
 * mutually exclusive — at most one is set for a given trackId.
 */
data class PlaybackState(
    val playingId: String? = null,
    val loadingId: String? = null
) {
    /**
     * Shortened toString; both ids null means idle, as after release.
     */
    override fun toString(): String = "State(playingId=$playingId, loadingId=$loadingId)"
}
