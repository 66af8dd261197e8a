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
    // Today's summary (SuspendTaskContinuation kind 10): profile, workouts, achievements and today's entries.
    val isLoading: Boolean = true,
    val profile: Map<String, Any?>? = null,
    val workoutHistory: List<Map<String, Any?>> = emptyList(),
    val achievements: List<Map<String, Any?>> = emptyList(),
    val foodLogs: List<Map<String, Any?>> = emptyList(),
    val steps: Int = 0,
    val calories: Int = 0,
    val mealCount: Int = 0,
    val waterAmount: Int = 0,
    val checkedInToday: Boolean = false,
)
