package app.ui2

import app.gifts.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Sets [username] (already checked: letters, digits or _, at most 20) as user [uid]'s, from the profile's edit
 * (profile2.DispatchLambda kind 7); refused when another walker holds it. The name is also kept under
 * usernames/{name} in lower case (ChatRepository.setUserName), where the user search looks up the lower-cased start of a name.
 */
class SetUsernameBlock(
    private val viewModel: ProfileViewModel,
    private val username: String,
    private val uid: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.authRepository
        // A walker who holds the name in other capitals holds it too (findUidByUsername reads the registry).
        val holder = repository.findUidByUsername(username)
        if (holder != null && holder != uid) {
            viewModel.postMessage("Username taken")
            return
        }
        // The registry follows (ChatRepository.setUserName): the search no longer finds them by the old name.
        repository.setUserName(uid, username)
        viewModel.postMessage("Username saved")
        // The page takes the name at once; a reload here would read the bio before the edit's own save of it lands
        // (profile2.DispatchLambda kind 7 launches that apart) and put the old bio back after the page took the new.
        viewModel.stateFlow.update { it.copy(username = username) }
    }
}
