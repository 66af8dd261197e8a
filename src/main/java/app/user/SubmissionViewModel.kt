package app.user

import androidx.lifecycle.ViewModel
import app.routes.ChatRepository
import kotlinx.coroutines.flow.MutableStateFlow

/** The feedback form's state: a submission in progress, a finished one, the user's submission count, a message. */
data class SubmissionState(
    val isSubmitting: Boolean = false,
    val submitted: Boolean = false,
    val submissionCount: Int = 0,
    val message: String? = null,
)

/** The feedback form's view model (its submission runs as SuspendTaskContinuation kind 12). */
class SubmissionViewModel : ViewModel() {
    val repository: ChatRepository = ChatRepository.instance

    val state = MutableStateFlow(SubmissionState())

    fun currentUid(): String = repository.auth.currentUser?.uid.orEmpty()

    fun showMessage(message: String) {
        state.value = state.value.copy(message = message)
    }
}
