package app.ui2

import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.geo.LifecycleLaunch
import app.routes.FirestoreRouteRepository
import app.user.MapViewModel
import app.user.SearchViewModel
import com.solleza.strengthbuilder.model.CommunityPost
import com.solleza.strengthbuilder.model.FriendRequest
import com.solleza.strengthbuilder.model.LeaderboardUser
import com.solleza.strengthbuilder.model.PopularRoute
import com.solleza.strengthbuilder.model.PostComment
import app.user.FriendRequestAction

/**
 * A list entry's action, chosen by [kind]: 0 deletes the comment [third] of post [second] through the
 * ProfileViewModel [first]; 1 walks the shared route [second] through the explore view model [first] (its walk
 * count goes up) and opens it with [third]; 2 sends the found user [third] a friend request through the
 * SearchViewModel [second], with a tap of the HapticFeedback [first]; 3 accepts the friend request [third]
 * through the SearchViewModel [second] (FriendRequestAction 0), with a tap of the HapticFeedback [first].
 */
class ActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (first as ProfileViewModel).deleteComment(second as CommunityPost, third as PostComment)
            2 -> {
                (first as h2.a_2).performHapticFeedback(HapticFeedbackType.LongPress)
                val viewModel = second as SearchViewModel
                val user = third as LeaderboardUser
                val me = viewModel.repository.auth.currentUser
                when {
                    me == null -> viewModel.setQuery("Sign in to add friends")
                    me.uid == user.uid -> viewModel.setQuery("That's you \uD83D\uDE42")
                    else -> LifecycleLaunch.launch(viewModel) {
                        runCatching {
                            viewModel.repository.sendRequest(
                                user.uid, me.uid, me.displayName.orEmpty(), viewModel.state.value.myUsername,
                                me.photoUrl?.toString(),
                            )
                        }
                            .onSuccess { viewModel.setQuery("Friend request sent to ${user.name.ifBlank { "Walker" }}") }
                            .onFailure { viewModel.setQuery("Couldn't send the request") }
                    }
                }
            }
            1 -> {
                val viewModel = first as MapViewModel
                val route = second as PopularRoute
                LifecycleLaunch.launch(viewModel) { FirestoreRouteRepository.incrementUsageCount(route.id) }
                (third as (PopularRoute) -> Unit).invoke(route)
            }
            3 -> {
                (first as h2.a_2).performHapticFeedback(HapticFeedbackType.LongPress)
                val viewModel = second as SearchViewModel
                val request = third as FriendRequest
                // Without a signed-in user nothing is accepted.
                val me = viewModel.repository.auth.currentUser ?: return
                LifecycleLaunch.launch(viewModel) { FriendRequestAction(0, viewModel, request.fromUid, me.uid).run() }
            }
            else -> throw IllegalArgumentException("No action of kind $kind")
        }
    }
}
