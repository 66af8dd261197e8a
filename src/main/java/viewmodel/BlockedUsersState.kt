package viewmodel

import com.solleza.strengthbuilder.model.LeaderboardUser

/** The blocked-users list: the users the signed-in user blocked and the last action's message. */
data class BlockedUsersState(
    val users: List<LeaderboardUser> = emptyList(),
    val isLoading: Boolean = false,
    val message: String? = null,
)
