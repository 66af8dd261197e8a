package app.user

import com.solleza.strengthbuilder.model.Conversation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the chat screen's conversation list current: [mode] 0 takes each emitted list as it is,
 * mode 1 takes the listener's change signal (true) and reads the list again.
 */
class ConversationSyncCollector(private val viewModel: ChatViewModel, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            viewModel.showConversations((value as List<*>).filterIsInstance<Conversation>())
        } else if (value == true) {
            viewModel.reloadConversations()
        }
    }
}
