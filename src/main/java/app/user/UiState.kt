package app.user

/** UI state with the loading flag, the loaded users and an optional toast message. */
data class UiState(
    val loading: Boolean,
    val users: List<Any>,
    val toast: String?
)
