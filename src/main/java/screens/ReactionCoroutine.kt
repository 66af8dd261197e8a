package screens

import app.user.ChatViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reacts to message [messageId] of conversation [conversationId] with [emoji] for the signed-in
 * user: the same emoji again takes the reaction back. [kind] is the lambda's slot (16).
 */
class ReactionCoroutine(
    val viewModel: ChatViewModel,
    val conversationId: String,
    val messageId: String,
    val emoji: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.firebase.toggleReaction(conversationId, messageId, emoji)
    }
}
