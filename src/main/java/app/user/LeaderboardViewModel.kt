package app.user

import androidx.lifecycle.ViewModel
import app.routes.ChatRepository
import com.solleza.strengthbuilder.model.LeaderboardUser
import kotlinx.coroutines.flow.MutableStateFlow

/** The friends leaderboard: the signed-in user's friends, most weekly steps first. */
data class LeaderboardState(val isLoading: Boolean = false, val users: List<LeaderboardUser> = emptyList())

class LeaderboardViewModel : ViewModel() {
    val repository: ChatRepository = ChatRepository.instance

    val state = MutableStateFlow(LeaderboardState())

    fun currentUid(): String = repository.auth.currentUser?.uid.orEmpty()
}
