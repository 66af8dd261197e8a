package app.user

/**
 * Immutable snapshot. The user lists are untyped, so callers must cast their elements.
 */
data class LeaderboardUiState(
    val mode: LeaderboardMode,
    val globalUsers: List<Any?>,
    val friendUsers: List<Any?>,
    val incomingRequests: List<Any?>,
    val myUid: String?,
    @JvmField val myUsername: String,
    val signedIn: Boolean,
    val isLoading: Boolean,
    val toast: String?,
)
