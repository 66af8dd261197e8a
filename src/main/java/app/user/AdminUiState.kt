package app.user

import com.solleza.strengthbuilder.model.UserProfile

/**
 * Immutable snapshot of the admin screen, changed only through copy(). The lists are typed
 * List<Any?>, so callers must cast their elements.
 */
data class AdminUiState(
    val users: List<Any?>,
    val notifications: List<Any?>,
    val challenges: List<Any?>,
    val reports: List<Any?>,
    val feedbackItems: List<Any?>,
    val adminLogs: List<Any?>,
    val userQuery: String,
    val totalUsers: Int,
    val activeThisWeek: Int,
    val hasMoreUsers: Boolean,
    val loadingMoreUsers: Boolean,
    val searching: Boolean,
    val isLoading: Boolean,
    val sending: Boolean,
    val toast: String?,
    val selectedUser: Map<*, *>?,
    val loadingUser: Boolean,
    val userProfile: UserProfile?,
    val userBody: List<Any?>,
    val userWalks: List<Any?>,
    val userFoodEntries: List<Any?>,
    val userStepsTotal: Int,
    val userCaloriesIn: Int,
    val userFoodCount: Int,
    val userWaterTotal: Int,
    val userSuspended: Boolean,
    // The selected user's details as AdminViewModel.onUserLoaded resets and loads them.
    val isLoadingUserDetails: Boolean = false,
    val userDetailsError: String? = null,
    val userChats: List<Any?> = emptyList(),
    val userMessages: List<Any?> = emptyList(),
    val userChatCount: Int = 0,
    val userMessageCount: Int = 0,
    val userRouteCount: Int = 0,
    val userWorkoutCount: Int = 0,
    // The dashboard lists and the load error as AdminUsersLoadCoroutine loads them.
    val routes: List<Any?> = emptyList(),
    val workouts: List<Any?> = emptyList(),
    val errorMessage: String = "",
)
