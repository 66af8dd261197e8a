package data

import app.routes.ChatRepository
import com.solleza.strengthbuilder.model.CommunityPost
import com.solleza.strengthbuilder.model.PostComment
import kotlinx.coroutines.CoroutineScope

/** Loads the comments of post [postId], oldest first, as a block run in its own coroutine scope. */
class CommentsQuery(
    private val repository: ChatRepository,
    private val postId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> List<PostComment> {
    override suspend fun invoke(scope: CoroutineScope): List<PostComment> =
        repository.loadComments(CommunityPost(id = postId))
}
