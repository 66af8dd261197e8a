package app.ui2

import app.user.ChatViewModel
import app.user.AppViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched repository work sharing one class; [kind] selects the body over the captured [first], [second] and
 * [third]. Kind 18 opens a conversation with the user holding username [second] for the chat view model [first],
 * handing the conversation to the callback [third]; an unknown username is shown as the screen's message. Kind 9
 * deletes the account of uid [third] through the AppViewModel [first], then runs [second] (the dialog's close); kind
 * 10 resets the data of uid [second].
 */
class RepositoryLaunchBlock(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            18 -> {
                val viewModel = first as ChatViewModel
                val username = (second as String).trim()
                @Suppress("UNCHECKED_CAST")
                val onResult = third as (Any?) -> Unit
                val repository = viewModel.firebase
                val uid = repository.findUidByUsername(username)
                if (uid == null) {
                    viewModel.userDisplayName("No user named \"$username\"")
                    return
                }
                // Named as their page names them (its leaderboard name), else by their username.
                val name = repository.fetchUser(uid)?.name?.ifBlank { null } ?: repository.fetchTitle(uid) ?: username
                val photo = repository.fetchPhotoUrl(uid).orEmpty()
                // Started and opened as the other chat starts are (SuspendTaskContinuation 14), [third] its callback.
                viewModel.startConversation(uid, name, photo, onResult)
            }
            9 -> {
                (first as AppViewModel).deleteAccount(third as String)
                (second as () -> Any?).invoke()
            }
            10 -> (first as AppViewModel).resetMyData(second as String)
            else -> error("RepositoryLaunchBlock: kind $kind has no body")
        }
    }
}
