package app.user

import com.solleza.strengthbuilder.model.AdminLogEntry
import com.solleza.strengthbuilder.model.Challenge
import com.solleza.strengthbuilder.model.FeedbackItem
import com.solleza.strengthbuilder.model.UserProfile
import com.solleza.strengthbuilder.model.UserReport

/**
 * Immutable snapshot of the admin screen, changed only through copy(). Users and sent notifications
 * are their documents' fields (with "_uid" and "_id").
 */
data class AdminUiState(
    val users: List<Map<String, Any?>>,
    val notifications: List<Map<String, Any?>>,
    val challenges: List<Challenge>,
    val reports: List<UserReport>,
    val feedbackItems: List<FeedbackItem>,
    val adminLogs: List<AdminLogEntry>,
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
