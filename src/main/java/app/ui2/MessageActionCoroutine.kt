package app.ui2

import app.user.ChatViewModel
import com.solleza.strengthbuilder.model.DirectMessage
import kotlinx.coroutines.CoroutineScope

/**
 * A launched message action ([kind] 15): deletes the user's own [message] from conversation
 * [conversationId].
 */
class MessageActionCoroutine(
    private val viewModel: ChatViewModel,
    private val conversationId: String,
    private val message: DirectMessage,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.deleteMessage(conversationId, message.id)
    }
}
