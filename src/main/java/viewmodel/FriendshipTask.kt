package viewmodel

import app.user.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A launched friendship change of the signed-in user [uid]: kind 0 accepts the request of [otherUid], kind 1 ends
 * the friendship with [otherUid]. The lists are searched again afterwards; a failure is shown as the toast.
 */
class FriendshipTask(
    private val viewModel: SearchViewModel,
    private val uid: String,
    private val otherUid: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        runCatching {
            if (kind == 0) repository.acceptRequest(otherUid, uid) else repository.removeFriend(uid, otherUid)
        }.onSuccess {
            viewModel.setQuery(if (kind == 0) "Friend request accepted" else "Friend removed")
            SearchViewModel.searchUsers(viewModel, null)
        }.onFailure {
            viewModel.setQuery(if (kind == 0) "Couldn't accept the request" else "Couldn't remove the friend")
        }
    }
}
