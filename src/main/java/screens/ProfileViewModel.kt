package screens

import app.user.LeaderboardUiState
import app.routes.ChatRepository
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What loading the signed-in user's standings (q0_2 kind 23, which AuthStateCollector launches) needs from its view
 * model, the leaderboard's SearchViewModel: the state it publishes, the repository it reads and the user's name and
 * photo.
 */
interface ProfileViewModel {
    val state: MutableStateFlow<LeaderboardUiState>
    val repository: ChatRepository
    var displayName: String
    var photoUrl: String
}

/** copy() under the names the loader gives the state's fields: the signed-in uid and the loading flag. */
fun LeaderboardUiState.copy(userId: String?, isSignedIn: Boolean, isLoading: Boolean) =
    copy(myUid = userId, signedIn = isSignedIn, isLoading = isLoading)

/** copy() under the loader's names: the board, the friends, the incoming requests and the username. */
fun LeaderboardUiState.copy(allEntries: List<Any?>, ownEntries: List<Any?>, userEntries: List<Any?>, summary: String, isLoading: Boolean) =
    copy(globalUsers = allEntries, friendUsers = ownEntries, incomingRequests = userEntries, myUsername = summary, isLoading = isLoading)
