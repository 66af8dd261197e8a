/*
 * Renders one lazy-list row chosen by kind. It reads the row index from p1 and casts items[i] to
 * PostComment, CommunityPost or LeaderboardUser, then passes the item and its callbacks to
 * sectionCommentItem, postCard or leaderboardUserSheet. host, payload and options mean different
 * things in each branch: payload is a nullable String in branch 0, an optional view-workout
 * callback in branch 1 and a SearchViewModel otherwise. Every callback is cached the same way: the
 * object from composer.P is reused unless a compared input reports a change or the slot holds
 * emptySlot, and otherwise a new action object is built and handed to n0.
 */
package app.ui2

import app.screens.CallbackAction
import com.solleza.strengthbuilder.model.CommunityPost
import com.solleza.strengthbuilder.model.LeaderboardUser
import com.solleza.strengthbuilder.model.PostComment
import components.postCard
import components.sectionCommentItem
import core.Singletons
import leaderboard.leaderboardUserSheet
import app.ui3.AppUi
import app.user.SearchViewModel

/**
 * Lazy-list item content. [kind] selects what is shown: a post comment (0),
 * a community post (1) or a leaderboard user (any other value).
 */
class CommunityPostLambda(
    val items: List<*>,
    val host: Any?,
    val payload: Any?,
    val options: Any?,
    val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Each branch casts p0 to p3 into the same four roles: item scope, index, composer and changed
     * mask. If kind and the element type disagree, the cast throws a ClassCastException, and an
     * index outside items throws an IndexOutOfBoundsException. The method always returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        // Compared by identity with what composer.P returns, so an empty slot also forces a new
        // callback.
        val emptySlot = c1.n_2.a
        when (kind) {
            0 -> {
                val itemScope = p0 as b0.d_2
                val i = (p1 as Number).toInt()
                val composer = p2 as c1.m0_2
                val changed = (p3 as Number).toInt()
                val options = this.options as CommunityPost
                val host = this.host as ProfileViewModel
                var dirty = changed
                // composer.f is asked only when both bits under mask 6 are clear, and dirty then
                // gains 4 or 2. The next check does the same for the index under mask 0x30, adding
                // 32 or 16.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.f(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(i)) 32 else 16)
                }
                // 0x93 keeps the values 1, 2, 16 and 128, and the second argument is false only
                // when exactly 2, 16 and 128 remain. Example: changed = 128 with both checks
                // answering false gives dirty = 146, so the argument is false. With changed = 0
                // the same answers give 18, so it is true.
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    val comentario = items[i] as PostComment
                    composer.c0(-1418285471)
                    // Admins may delete any comment, and anyone else may delete only comments
                    // whose authorUid equals payload. For example, payload "u1" and authorUid "u1"
                    // give true.
                    val canDelete = host.isAdminEmail || comentario.authorUid == payload as String?
                    composer.c0(-1846861644)
                    // The delete action captures host, options and the comment, so a change in any
                    // of the three replaces it.
                    val invalid = composer.h(host) or composer.f(options) or composer.f(comentario)
                    var function0 = composer.P()
                    if (invalid || function0 === emptySlot) {
                        function0 = ActionLambda(host, options, comentario, 0)
                        composer.n0(function0)
                    }
                    composer.p(false)
                    sectionCommentItem(
                        comment = comentario,
                        canDelete = canDelete,
                        onDelete = function0 as () -> Unit,
                        composer = composer,
                        changed = 0
                    )
                    composer.p(false)
                } else {
                    // Taken when composer.S answers false; items[i] is not read for this row.
                    composer.V()
                }
            }

            1 -> {
                val itemScope = p0 as b0.d_2
                val i = (p1 as Number).toInt()
                val composer = p2 as c1.m0_2
                val changed = (p3 as Number).toInt()
                // In this branch payload is the optional view-workout callback, and options is
                // cast only when the delete action is built.
                val onViewWorkout = payload as ((CommunityPost) -> Unit)?
                val host = this.host as ProfileViewModel
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.f(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(i)) 32 else 16)
                }
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    val post = items[i] as CommunityPost
                    composer.c0(1750337898)
                    Singletons.instanceLazy
                    // When there is no current user or its uid is null, postCard receives an empty
                    // string as currentUid.
                    val uid = AppUi.getLazyInstance().auth.currentUser?.uid ?: ""
                    val isAdmin = host.isAdminEmail

                    composer.c0(333563178)
                    // Like, comment, report and edit each capture host and post, so each is
                    // rebuilt when either reports a change. CommunityPostAction codes 0 to 3 tell
                    // them apart.
                    val likeInvalid = composer.h(host) or composer.f(post)
                    var onLike = composer.P()
                    if (likeInvalid || onLike === emptySlot) {
                        onLike = CommunityPostAction(host, post, 0)
                        composer.n0(onLike)
                    }
                    composer.p(false)

                    composer.c0(333565132)
                    val commentInvalid = composer.h(host) or composer.f(post)
                    var onComment = composer.P()
                    if (commentInvalid || onComment === emptySlot) {
                        onComment = CommunityPostAction(host, post, 1)
                        composer.n0(onComment)
                    }
                    composer.p(false)

                    composer.c0(333567117)
                    val reportInvalid = composer.h(host) or composer.f(post)
                    var onReport = composer.P()
                    if (reportInvalid || onReport === emptySlot) {
                        onReport = CommunityPostAction(host, post, 2)
                        composer.n0(onReport)
                    }
                    composer.p(false)

                    composer.c0(333569128)
                    // Delete captures post and options but not host, so only a change reported for
                    // post rebuilds it.
                    val deleteInvalid = composer.f(post)
                    var onDelete = composer.P()
                    if (deleteInvalid || onDelete === emptySlot) {
                        onDelete = CallbackAction(4, post, options as c1.h1_2<*>)
                        composer.n0(onDelete)
                    }
                    composer.p(false)

                    composer.c0(333570963)
                    val editInvalid = composer.h(host) or composer.f(post)
                    var onEdit = composer.P()
                    if (editInvalid || onEdit === emptySlot) {
                        onEdit = CommunityPostAction(host, post, 3)
                        composer.n0(onEdit)
                    }
                    composer.p(false)

                    composer.c0(333573430)
                    // The view-workout action exists only for a post with a non-blank authorUid
                    // and a non-null payload callback; otherwise postCard gets null. The inner
                    // group is opened only on that path, while the outer group is closed on both
                    // paths by the p(false) after the if.
                    val onFollow =
                        if (!post.authorUid.isBlank() && onViewWorkout != null) {
                            composer.c0(333576116)
                            val followInvalid = composer.f(onViewWorkout) or composer.f(post)
                            var follow = composer.P()
                            if (followInvalid || follow === emptySlot) {
                                follow = CallbackAction(5, onViewWorkout, post)
                                composer.n0(follow)
                            }
                            composer.p(false)
                            follow as () -> Unit
                        } else null
                    composer.p(false)

                    postCard(
                        post = post, currentUid = uid, isAdmin = isAdmin,
                        onLike = onLike as () -> Unit, onComment = onComment as () -> Unit,
                        onReport = onReport as () -> Unit, onDelete = onDelete as () -> Unit,
                        onEditPost = onEdit as () -> Unit, onViewWorkout = onFollow,
                        composer = composer, changed = 0
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
            }

            else -> {
                val itemScope = p0 as b0.d_2
                val i = (p1 as Number).toInt()
                val composer = p2 as c1.m0_2
                val changed = (p3 as Number).toInt()
                // Here payload is the SearchViewModel, host is passed unchanged into ActionLambda,
                // and options is an optional LeaderboardUser callback.
                val viewModel = payload as SearchViewModel
                val host = this.host as h2.a_2
                val options = this.options as ((LeaderboardUser) -> Unit)?
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.f(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(i)) 32 else 16)
                }
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    val profile = items[i] as LeaderboardUser
                    composer.c0(-541904845)
                    composer.c0(1645090195)
                    // The follow action captures host, the view model and the user, so a change in
                    // any of them builds a new ActionLambda with code 2.
                    val followInvalid = composer.h(host) or composer.h(viewModel) or composer.f(profile)
                    var onFollow = composer.P()
                    if (followInvalid || onFollow === emptySlot) {
                        onFollow = ActionLambda(host, viewModel, profile, 2)
                        composer.n0(onFollow)
                    }
                    composer.p(false)

                    composer.c0(1645094621)
                    // onBack is non-null only when options was given. Its LeaderboardUserClick is
                    // rebuilt when either the callback or the user changes.
                    val onDismiss = if (options != null) {
                        composer.c0(1645095478)
                        val dismissInvalid = composer.f(options) or composer.f(profile)
                        var dismiss = composer.P()
                        if (dismissInvalid || dismiss === emptySlot) {
                            dismiss = LeaderboardUserClick(options as ((Any?) -> Any?)?, profile, 0)
                            composer.n0(dismiss)
                        }
                        composer.p(false)
                        dismiss as () -> Unit
                    } else null
                    composer.p(false)

                    leaderboardUserSheet(
                        user = profile,
                        onFollow = onFollow as () -> Unit,
                        onBack = onDismiss,
                        composer = composer,
                        changed = 0
                    )
                    // Closes the c0(-541904845) group. Each of the two inner groups was already
                    // closed by its own p(false).
                    composer.p(false)
                } else {
                    composer.V()
                }
            }
        }
        return Unit
    }
}
