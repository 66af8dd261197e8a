package app.user

import androidx.lifecycle.ViewModel
import app.routes.ChatRepository
import com.solleza.strengthbuilder.model.Conversation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/** The direct messages' state: the conversations, the open one, loading, the last error. */
data class MessagesState(
    val conversations: List<Conversation> = emptyList(),
    val activeConversation: Conversation? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
)

/** The direct messages' view model (sending runs as SuspendTaskContinuation kind 13, starting a chat as 14). */
class MessagesViewModel : ViewModel() {
    val repository: ChatRepository = ChatRepository.instance

    val state = MutableStateFlow(MessagesState())

    /** The job that clears the typing flag after a pause, while one is pending. */
    var typingJob: Job? = null

    fun currentUid(): String = repository.auth.currentUser?.uid.orEmpty()

    /** The signed-in user's name as others see it: the display name, else the e-mail's name, else "User". */
    fun displayName(): String {
        val user = repository.auth.currentUser
        return user?.displayName?.takeIf { it.isNotBlank() } ?: user?.email?.substringBefore("@") ?: "User"
    }

    fun showError(message: String) {
        state.value = state.value.copy(error = message)
    }

    fun openConversation(conversation: Conversation) {
        state.value = state.value.copy(activeConversation = conversation)
    }
}
