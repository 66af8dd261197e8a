package viewmodel

import app.user.FriendRequestRemoval
import app.user.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A launched friendship change of the signed-in user [uid] (CallbackAction 8 and 9): kind 0 declines the request of
 * [otherUid], kind 1 ends the friendship with [otherUid] (FriendRequestRemoval, which searches again and tells).
 */
class FriendshipTask(
    private val viewModel: SearchViewModel,
    private val uid: String,
    private val otherUid: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FriendRequestRemoval(kind, viewModel, uid, otherUid).run()
}
