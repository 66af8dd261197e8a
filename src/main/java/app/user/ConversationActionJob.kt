package app.user

import kotlinx.coroutines.CoroutineScope

/**
 * The open chat request's answer as a launched job, chosen by [kind]: 0 deletes the conversation
 * (deleteConversation), 1 accepts it (acceptConversation).
 */
class ConversationActionCoroutine(
    private val viewModel: ChatViewModel,
    private val conversationId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) viewModel.deleteConversation(conversationId) else viewModel.acceptConversation(conversationId)
    }
}
