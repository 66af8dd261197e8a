/*
 * Runs one suspend profile action: variant 0 blocks the owner and reports success or failure
 * through setQuery; any other variant likes the post. Each success reloads the profile.
 */
package app.ui2

internal class PostModerationAction(
    private val variant: Int,
    private val viewModel: ProfileViewModel,
    private val ownerId: String,
    private val postId: String,
) {

    suspend fun run() {
        when (variant) {
            0 -> {
                val block = runCatching { viewModel.authRepository.blockUser(ownerId, postId) }
                if (block.isFailure) viewModel.setQuery("Failed to block") else {
                    viewModel.setQuery("User blocked")
                    viewModel.loadProfile()
                }
            }
            else -> {
                val like = runCatching { viewModel.authRepository.likePost(ownerId, postId) }
                if (like.isSuccess) {
                    viewModel.loadProfile()
                    // A successful like re-selects the post held in uiState; a failed like is
                    // silent.
                    val post = viewModel.uiState.value.selectedPost
                    if (post != null) viewModel.selectPost(post)
                }
            }
        }
    }
}
