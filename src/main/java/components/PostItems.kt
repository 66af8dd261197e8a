package components

import androidx.compose.runtime.Composer
import app.notify.AppHelpers
import app.ui2.CommunityPostCard
import app.ui3.show
import com.solleza.strengthbuilder.model.CommunityPost
import com.solleza.strengthbuilder.model.PostComment
import java.text.DateFormat
import java.util.Date

/**
 * A post of the community feed as its card (CommunityPostCard): the author (tapping the avatar runs [onViewWorkout],
 * when given), the post's date, picture and caption, like ([onLike]) and comment ([onComment]: open the post)
 * counts. The names are CommunityPostLambda's, not what its actions do: [onReport] deletes the post (the author's or
 * an admin's delete button), [onDelete] makes it the report target and [onEditPost] blocks its author (the menu's
 * two items for everyone else).
 */
fun postCard(
    post: CommunityPost,
    currentUid: String,
    isAdmin: Boolean,
    onLike: () -> Unit,
    onComment: () -> Unit,
    onReport: () -> Unit,
    onDelete: () -> Unit,
    onEditPost: () -> Unit,
    onViewWorkout: (() -> Unit)?,
    composer: Composer,
    changed: Int,
) = composer.show {
    val date = if (post.ts > 0) DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(post.ts)) else ""
    val canDelete = isAdmin || (currentUid.isNotEmpty() && post.authorUid == currentUid)
    CommunityPostCard(post, date, onDelete, onViewWorkout, onLike, onComment, onReport, onEditPost, canDelete, false)
}

/** A comment in a post's comment section; its author or an admin may delete it ([onDelete]). */
fun sectionCommentItem(comment: PostComment, canDelete: Boolean, onDelete: () -> Unit, composer: Composer, changed: Int) =
    composer.show { AppHelpers.commentItem(comment, canDelete, onDelete) }
