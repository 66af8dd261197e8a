package screens

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What loading the signed-in user's standings needs from its view model: the state it publishes,
 * the repository it reads and the user's name and photo.
 */
interface ProfileViewModel {
    val state: MutableStateFlow<State>
    val repository: Repository
    var displayName: String
    var photoUrl: String

    /** Everyone's entries, the user's own and the ones about the user, and a summary line. */
    data class State(
        val userId: String? = null,
        val isSignedIn: Boolean = false,
        val isLoading: Boolean = false,
        val allEntries: List<Any?> = emptyList(),
        val ownEntries: List<Any?> = emptyList(),
        val userEntries: List<Any?> = emptyList(),
        val summary: String = "",
    )

    interface Repository {
        val auth: FirebaseAuth
        suspend fun fetchPhotoUrl(uid: String): String?
        suspend fun fetchAll(): List<Any?>
        suspend fun fetchOwn(uid: String): List<Any?>
        suspend fun fetchForUser(uid: String): List<Any?>
        suspend fun fetchSummary(uid: String): String?
    }
}
