/*
 * Builds one feedback document from the constructor's fields and the signed-in user, adds it to
 * the feedback collection, and then either marks the feedback state submitted or hands the view
 * model an error text. It runs as a suspend function over a coroutine scope, so the caller must
 * launch it. The last two constructor arguments are accepted but never stored.
 */
package app.routes

import app.user.FeedbackUiState
import app.user.SessionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

/**
 * Sends the signed-in user's feedback ([type], [title], [description] and an optional [screenshot]) to the
 * "feedback" collection, marking the state submitted; a failure is shown as the state's message.
 */
class SubmitChallengeAction(
    private val viewModel: SessionViewModel,
    private val type: String,
    private val title: String,
    private val description: String,
    private val screenshot: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        // With nobody signed in, user is null, so the author name falls back from display name to
        // email to an empty string.
        val user = repository.auth.currentUser
        val item = mapOf(
            "uid" to viewModel.currentUserId(),
            "authorName" to (user?.displayName ?: user?.email ?: ""),
            "type" to type,
            "title" to title.trim(),
            "description" to description.trim(),
            "screenshot" to screenshot,
            "ts" to System.currentTimeMillis(),
            "status" to "open",
        )
        // runCatching turns any thrown Firestore or network error into a failed Result, so nothing
        // escapes into the caller's scope.
        val result = runCatching { repository.db.collection("feedback").add(item).await() }
        if (result.isSuccess) {
            // uiState must hold a FeedbackUiState at this point, or the cast throws.
            viewModel.uiState.update { (it as FeedbackUiState).copy(submitted = true) }
        } else {
            viewModel.updateSearchQuery("Couldn't send feedback")
        }
    }
}
