package viewmodel

import androidx.lifecycle.ViewModel
import app.routes.ChatRepository
import com.solleza.strengthbuilder.model.LeaderboardUser
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

/** The users the signed-in user blocked (users/{uid}/blockedUsers), each named as their profile names them. */
class BlockedUsersViewModel : ViewModel() {
    val repository: ChatRepository = ChatRepository.instance

    /** The screen state; the unblock action updates it by compare-and-set (g). */
    val uiState = app.coroutines.y0_2(BlockedUsersState(isLoading = true))

    /** The signed-in user's uid, or "" when signed out. */
    fun currentUid(): String = repository.auth.currentUser?.uid ?: ""

    /** Reads the list (the page does each time it shows: a user blocked on another tab since is listed). */
    suspend fun load() {
        val uid = currentUid()
        val users = if (uid.isBlank()) emptyList() else runCatching {
            repository.getBlockedUserIds(uid).map { id -> namedUser(id) }
        }.getOrElse { e ->
            if (e is CancellationException) throw e
            uiState.update { it.copy(isLoading = false, message = e.message ?: "Couldn't load blocked users") }
            return
        }
        uiState.update { it.copy(users = users, isLoading = false) }
    }

    // User [id] as the leaderboard holds them, named as their profile names them when the board has no name.
    private suspend fun namedUser(id: String): LeaderboardUser {
        val user = repository.fetchUser(id) ?: LeaderboardUser(uid = id)
        val profile = repository.db.document("users/$id").get().await()
        val name = listOf("fullName", "username", "name").firstNotNullOfOrNull { (profile.get(it) as? String)?.takeIf(String::isNotBlank) }
        return user.copy(name = user.name.ifBlank { name ?: id })
    }

    /**
     * Removes the block of [uid] from the signed-in user's list; a failure is shown as the message, and the list read
     * again brings the user still blocked back (the unblock button took them off at once).
     */
    suspend fun unblock(uid: String) {
        val me = currentUid()
        if (me.isBlank()) return
        runCatching { repository.db.document("users/$me/blockedUsers/$uid").delete().await() }
            .onFailure { e -> uiState.update { it.copy(message = e.message ?: "Couldn't unblock") }; load() }
    }
}
