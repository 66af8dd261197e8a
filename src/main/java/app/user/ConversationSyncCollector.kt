package app.user

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Conversation-list ViewModel.
 *
 * Streams the signed-in user's conversation list and clears it when the
 * user signs out.
 */
class ConversationListViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = MessagingRepository(application)

    private val _uiState = MutableStateFlow(MessagingUiState())
    val uiState: StateFlow<MessagingUiState> = _uiState.asStateFlow()

    /**
     * Holds the stream for the current user's conversation list. It is cancelled on every auth
     * emission before anything else runs.
     */
    private var messageJob: Job? = null

    init {
        // Rebuild the conversation list on auth change.
        repository.currentUserFlow()
            .onEach { user ->
                messageJob?.cancel()

                // The previous stream is already cancelled at this point. That stops an earlier
                // account's conversations from writing into state after a switch or sign-out.
                if (user != null) {
                    // Live-stream the conversation list.
                    messageJob = viewModelScope.launch {
                        repository.conversationsFlow().collect { conversations ->
                            // Resolve the open conversation against the freshly
                            // streamed list.
                            val active = _uiState.value.activeConv
                            // Null when nothing is open or when the open id is absent from the new
                            // list.
                            val resolvedActive =
                                active?.let { current -> conversations.firstOrNull { it.id == current.id } }

                            // On a match, the open conversation is swapped for its fresh copy. On
                            // a miss, the previous object is kept rather than cleared.
                            _uiState.update { state ->
                                state.copy(
                                    conversations = conversations,
                                    activeConv = resolvedActive ?: state.activeConv
                                )
                            }
                        }
                    }
                } else {
                    // On sign-out, user-specific lists and the open conversation are dropped. The
                    // draft, reply and edit fields keep their values.
                    _uiState.update {
                        it.copy(
                            conversations = emptyList(),
                            activeConv = null,
                            messages = emptyList()
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }
}
