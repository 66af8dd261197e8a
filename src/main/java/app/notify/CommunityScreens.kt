package app.notify

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.ui2.CommunityPostCard
import app.ui2.CommunityUiState
import app.ui2.ProfileViewModel
import app.ui3.Muted
import com.solleza.strengthbuilder.model.CommunityPost
import com.solleza.strengthbuilder.model.PostComment
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.launch

private fun postDate(post: CommunityPost): String =
    if (post.ts > 0) DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(post.ts)) else ""

/** One post of the profile's list; like and delete go through the view model's repository. */
@Composable
private fun ProfilePost(viewModel: ProfileViewModel, post: CommunityPost, onOpenAuthor: ((String) -> Unit)?) {
    CommunityPostCard(
        post = post,
        title = postDate(post),
        onDismiss = {},
        onAuthorClick = onOpenAuthor?.let { open -> { open(post.authorUid) } },
        onLike = {
            val uid = viewModel.currentUserId
            if (uid != null) {
                viewModel.viewModelScope.launch {
                    viewModel.authRepository.likePost(uid, post.id)
                    viewModel.loadProfile()
                }
            }
        },
        onComment = { viewModel.selectPost(post) },
        onDelete = {
            viewModel.viewModelScope.launch {
                viewModel.authRepository.deletePost(post.id)
                viewModel.loadProfile()
            }
        },
        onEdit = {},
        showActions = false,
        compact = true,
    )
}

/** The signed-in user's posts, newest first; a spinner while they load. */
@Composable
internal fun CommunityPostList(viewModel: ProfileViewModel, onOpenAuthor: ((String) -> Unit)?) {
    val state by viewModel.state.collectAsState()
    val posts = state.posts.filterIsInstance<CommunityPost>()
    when {
        state.isLoading && posts.isEmpty() -> CircularProgressIndicator(Modifier.padding(24.dp))
        posts.isEmpty() -> Muted("No posts yet")
        else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 8.dp)) {
            items(posts, key = { it.id }) { post -> ProfilePost(viewModel, post, onOpenAuthor) }
        }
    }
}

/** The selected post with its comments; a toast in [community] is shown on [snackbar] and then cleared. */
@Composable
internal fun PostDetail(viewModel: ProfileViewModel, community: CommunityUiState, snackbar: x0.l7_2) {
    val toast = community.toast
    LaunchedEffect(toast) {
        if (toast != null) {
            viewModel.setQuery(null)
            snackbar.real.showSnackbar(toast)
        }
    }
    val post = community.selectedPost ?: return
    val comments = community.comments.filterIsInstance<PostComment>()
    LazyColumn(Modifier.fillMaxWidth()) {
        item { ProfilePost(viewModel, post, null) }
        if (comments.isEmpty()) {
            item { Column(Modifier.padding(16.dp)) { Muted("No comments yet") } }
        }
        items(comments, key = { it.id }) { comment ->
            Column(Modifier.padding(horizontal = 16.dp)) {
                AppHelpers.commentItem(comment, canDelete = false, onDelete = {})
            }
        }
    }
}
