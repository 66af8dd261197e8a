/*
 * Runs one post operation against viewModel.repository, chosen by kind: 0 deletes the post with
 * postId and reports the outcome through viewModel.showMessage, any other kind loads that post's
 * comments into viewModel.state. Both paths wrap the repository work in runCatching, so a thrown
 * exception turns into a message or an empty list instead of escaping invoke.
 */
package app.ui2

import data.CommentsQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

/** Post work run on the view model's scope: [kind] 0 deletes the post, any other kind loads its comments. */
class PostActionCoroutine(
    private val viewModel: PostViewModel,
    private val postId: String,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val result = runCatching { viewModel.repository.deletePost(postId) }
                // On success the message is shown before viewModel.refresh() reloads the data.
                if (result.isSuccess) {
                    viewModel.showMessage("Post deleted")
                    viewModel.refresh()
                }
                if (result.exceptionOrNull() != null) {
                    viewModel.showMessage("Failed to delete")
                }
            }
            else -> {
                val state = viewModel.state
                // isLoading is set before the query and cleared in the same update that stores the
                // comments, which runs after both success and failure.
                state.update { it.copy(isLoading = true) }
                val result = runCatching {
                    val repository = viewModel.repository
                    coroutineScope(CommentsQuery(repository, postId, null))
                }
                // A failed load shows an empty list.
                val comments = result.getOrDefault(emptyList())
                state.update { it.copy(comments = comments, isLoading = false) }
            }
        }
    }
}
