package app.ui2

import app.user.SubmissionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

/**
 * A follow-up task of a screen's view model; [kind] 21 (after a feedback submission) counts the user's
 * submissions into the form's state.
 */
class ScreenTask(private val viewModel: SubmissionViewModel, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            21 -> {
                val uid = viewModel.currentUid()
                val count = viewModel.repository.firestore.collection("feedback").whereEqualTo("uid", uid)
                    .get().await().size()
                viewModel.state.update { it.copy(submissionCount = count) }
            }
            else -> throw IllegalArgumentException("ScreenTask kind $kind")
        }
    }
}
