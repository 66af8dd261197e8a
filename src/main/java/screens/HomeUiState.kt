package screens

/** The signed-in user's profile as the home screen shows it. */
data class HomeUiState(
    val displayName: String = "",
    val username: String = "",
    val isPrivate: Boolean = false,
    val mode: String = "",
    val streakDays: Int = 0,
    val scannedCode: String? = null,
    val message: String? = null,
)
