package app.ui2

import app.gifts.ProfileViewModel
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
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
        // The registry keeps the name in lower case: a walker who holds it in other capitals holds it too.
        val registered = FirebaseFirestore.getInstance().document("usernames/${username.lowercase(java.util.Locale.ROOT)}").get().await().getString("uid")
        val holder = repository.findUidByUsername(username)
            ?: registered?.takeIf { repository.fetchTitle(it).equals(username, ignoreCase = true) }
        if (holder != null && holder != uid) {
            viewModel.postMessage("Username taken")
            return
        }
        // The registry follows (ChatRepository.setUserName): the search no longer finds them by the old name.
        repository.setUserName(uid, username)
        viewModel.postMessage("Username saved")
        viewModel.refreshUser(uid, true)
    }
}
