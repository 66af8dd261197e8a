/*
 * Turns one of eleven click actions into a no-argument function: index picks the branch, target is
 * the handler or view model, and argument is the clicked item or a state holder. Branches 0, 1, 3,
 * 5 and 7 pass the item, or one of its fields, to a callback. The others change view model state,
 * launch work through LifecycleLaunch, or both. Any index outside 0 to 9 falls through to the chat
 * branch, which selects the conversation.
 */
package app.screens

import c1.h1_2
import com.solleza.strengthbuilder.model.Badge
import com.solleza.strengthbuilder.model.Challenge
import com.solleza.strengthbuilder.model.CommunityPost
import com.solleza.strengthbuilder.model.Conversation
import com.solleza.strengthbuilder.model.FriendRequest
import com.solleza.strengthbuilder.model.LeaderboardUser
import com.solleza.strengthbuilder.model.PopularRoute
import com.solleza.strengthbuilder.model.RecommendedRoute
import app.social.ShopItem
import app.ui2.SuspendLambdaDispatcher
import app.geo.LifecycleLaunch
import viewmodel.BlockedUsersState
import viewmodel.BlockedUsersViewModel
import app.user.ChatViewModel
import viewmodel.FriendsViewModel
import viewmodel.FriendshipTask
import viewmodel.PopularRoutesViewModel
import app.user.RouteActionContinuation

/** Click callbacks that share one class; [index] selects the action. */
class CallbackAction(
    val index: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> (target as (Any?) -> Unit).invoke(argument as ShopItem?)
            1 -> (target as (Any?) -> Unit).invoke((argument as Badge).id)
            2 -> {
                val viewModel = target as BlockedUsersViewModel
                val uid = (argument as LeaderboardUser).uid
                // Nothing happens while the view model reports a blank current uid, so neither the
                // list nor the background task is touched.
                if (!viewModel.currentUid().isBlank()) {
                    val uiState = viewModel.uiState
                    // Drop the user from the list, retrying if the state changed concurrently.
                    do {
                        val current = uiState.value
                        val blockedState = current as BlockedUsersState
                        val remaining = ArrayList<LeaderboardUser>()
                        // Every entry whose uid matches is dropped, so duplicates go too; e.g.
                        // users [a, b, a] with uid a leave [b].
                        for (user in blockedState.users) {
                            if (user.uid != uid) {
                                remaining.add(user)
                            }
                        }
                    } while (!uiState.g(current, blockedState.copy(users = remaining, message = "Unblocked")))
                    // This launch runs only after the loop's g call has returned true, so the user
                    // is already gone from the shown list when the work for this uid is started.
                    LifecycleLaunch.launch(viewModel, SuspendLambdaDispatcher(viewModel, uid, null, 17))
                }
            }
            3 -> (target as (Any?) -> Unit).invoke(argument as Challenge?)
            // Here the roles swap: target is the post and argument is the holder whose value it
            // becomes, so a null post sets the holder to null.
            4 -> (argument as h1_2<Any?>).value = target as CommunityPost?
            5 -> (target as (Any?) -> Unit).invoke((argument as CommunityPost).authorUid)
            6 -> {
                val viewModel = target as PopularRoutesViewModel
                val route = argument as PopularRoute
                // The flipped flag goes to both calls: updateLiked applies it at once and the
                // launched continuation gets the same value, e.g. a route with likedByMe = true
                // sends false to both.
                val liked = !route.likedByMe
                PopularRoutesViewModel.updateLiked(viewModel, route, liked)
                LifecycleLaunch.launch(viewModel, RouteActionContinuation(route, liked, viewModel, null, 1))
            }
            7 -> (target as (Any?) -> Unit).invoke((argument as RecommendedRoute).points)
            8 -> {
                val viewModel = target as FriendsViewModel
                val fromUid = (argument as FriendRequest).fromUid
                val currentUser = viewModel.repository.auth.currentUser
                // A signed-out user or a null uid launches nothing; otherwise the task gets the
                // signed-in uid, the request sender's uid and a final 0.
                if (currentUser != null) {
                    val uid = currentUser.uid
                    if (uid != null) {
                        LifecycleLaunch.launch(viewModel, FriendshipTask(viewModel, uid, fromUid, null, 0))
                    }
                }
            }
            9 -> {
                val viewModel = target as FriendsViewModel
                val friendUid = (argument as LeaderboardUser).uid
                val currentUser = viewModel.repository.auth.currentUser
                if (currentUser != null) {
                    val uid = currentUser.uid
                    if (uid != null) {
                        // Same guard as the request branch, but with the friend's uid and a final
                        // 1 in place of 0.
                        LifecycleLaunch.launch(viewModel, FriendshipTask(viewModel, uid, friendUid, null, 1))
                    }
                }
            }
            else -> (target as ChatViewModel).selectConversation(argument as Conversation)
        }
    }
}
