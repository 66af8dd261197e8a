package app.ui2

import app.user.ChatViewModel
import com.solleza.strengthbuilder.model.DirectMessage

/** A chat message's menu action: [kind] 0 replies to [message], 1 edits it, 2 deletes it. */
class MessageItemAction(val viewModel: ChatViewModel, val message: DirectMessage, val kind: Int) : xi.a_2 {
    override fun invoke(): Any? {
        when (kind) {
            0 -> viewModel.replyTo(message)
            1 -> viewModel.startEditing(message)
            else -> viewModel.deleteMessage(message)
        }
        return Unit
    }
}
