/*
 * Wraps one community post and an action code as a no-argument function, so it can be passed as a
 * click handler and run later against the view model.
 */
package app.ui2

import androidx.lifecycle.viewModelScope
import com.solleza.strengthbuilder.model.CommunityPost
import app.ui2.ProfileViewModel as CommunityViewModel
import kotlinx.coroutines.launch

/** One of the actions offered on a community post, chosen by [action]. */
class CommunityPostAction(
    private val viewModel: CommunityViewModel,
    private val post: CommunityPost,
    private val action: Int,
) : () -> Unit {

    override fun invoke() {
        // Code 0 toggles a like, 1 opens the post, 2 deletes it, and any other value blocks the
        // post's author; liking and blocking do nothing when currentUid returns null.
        when (action) {
            0 -> {
                val uid = viewModel.currentUid()
                if (uid != null) {
                    viewModel.viewModelScope.launch { viewModel.toggleLike(post, uid) }
                }
            }
            1 -> viewModel.openPost(post)
            2 -> {
                val postId = post.id
                viewModel.viewModelScope.launch { viewModel.deletePost(postId) }
            }
            else -> {
                val targetUid = post.authorUid
                val uid = viewModel.currentUid()
                if (uid != null) {
                    viewModel.viewModelScope.launch { viewModel.blockUser(uid, targetUid) }
                }
            }
        }
    }
}
