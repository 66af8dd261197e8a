/*
 * Applies one of three actions to a single direct message, chosen by kind: setting it as the reply
 * target, loading it into the input for editing, or launching a MessageActionCoroutine against the
 * active conversation. The first two rewrite MessagingUiState through a read-copy-retry loop on
 * viewModel.uiState. The third only reads that state. Each branch returns ki.q_2.a.
 */
package app.ui2

import app.geo.LifecycleLaunch
import app.user.ChatViewModel
import app.user.MessagingUiState
import com.solleza.strengthbuilder.model.Conversation
import com.solleza.strengthbuilder.model.DirectMessage

class DirectMessageUpdater(
    val viewModel: ChatViewModel,
    val content: DirectMessage,
    val kind: Int
) : xi.a_2 {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val state = viewModel.uiState
                // Each pass re-reads the state and retries until g accepts the copy built from
                // that same snapshot. Reply and edit modes are exclusive, so editingMessage is
                // cleared here.
                do {
                    val value = state.value
                } while (!state.g(value, (value as MessagingUiState).copy(replyTo = content, editingMessage = null)))
                return ki.q_2.a
            }
            1 -> {
                val message = content
                // Only the sender's own text messages can be edited.
                if (message.senderUid == viewModel.currentUid() && message.type == "text") {
                    val state = viewModel.uiState
                    do {
                        val value = state.value
                    } while (!state.g(
                            value,
                            (value as MessagingUiState).copy(
                                inputText = message.text,
                                replyTo = null,
                                editingMessage = message
                            )
                        ))
                }
                return ki.q_2.a
            }
            else -> {
                // Nothing is launched when there is no active conversation, when it has no id, or
                // when the message was not sent by the current user.
                val conversation: Conversation? = (viewModel.uiState.value as MessagingUiState).activeConv
                if (conversation != null) {
                    val id = conversation.id
                    if (id != null) {
                        if (content.senderUid == viewModel.currentUid()) {
                            LifecycleLaunch.launch(viewModel, MessageActionCoroutine(viewModel, id, content, null, 15))
                        }
                    }
                }
                return ki.q_2.a
            }
        }
    }
}
