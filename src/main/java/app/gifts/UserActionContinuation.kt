/*
 * Runs one social action from the profile screen against FriendsRepository, then writes the
 * outcome into the owning ProfileViewModel's state. Action 0 sends a friend request under the
 * caller's display name. On success the status becomes PENDING, a notification is raised and an
 * analytics event is logged. On failure the status is left unchanged. Any other action value
 * blocks the other user and sets status BLOCKED. Both branches clear the acting flag and set a
 * message for the screen. The state update retries compareAndSet against the latest value, so a
 * change made at the same time by another coroutine is not overwritten.
 */
package app.gifts

import app.app.RequestNotifier
import app.app.ServiceLocator
import app.dispatch3.DateSeparator
import app.friends2.FriendsRepository
import app.social.FriendshipStatus

class UserActionContinuation(
    val uid: String, val otherUid: String,
    val owner: ProfileViewModel,
    val action: Int,
) {

    suspend fun run() {
        when (action) {
            0 -> {
                // The repository is taken from the service locator's lazy value and cast; a value
                // of another type would throw ClassCastException here.
                val friends: FriendsRepository = ServiceLocator.timerLazy.value as FriendsRepository
                val myName = ProfileViewModel.fetchDisplayName(owner)
                val ok = friends.sendRequest(uid, otherUid, myName, "", "")
                val state = owner.stateFlow
                // If another writer changes the state between the read and compareAndSet, the loop
                // reads again and rebuilds the copy from the new value.
                while (true) {
                    val current = state.value
                    val updated = current.copy(
                        status  = if (ok) FriendshipStatus.PENDING else current.status,
                        acting  = false,
                        message = if (ok) "Friend request sent" else "Couldn't send request",
                    )
                    if (state.compareAndSet(current, updated)) {
                        break
                    }
                }
                // successful request → notify + analytics
                if (ok) {
                    RequestNotifier.notifyFriendRequestSent()
                    // Analytics failures are swallowed by runCatching, and a null analytics
                    // instance skips logging, so neither can undo the state already written.
                    runCatching { DateSeparator.analytics?.logEvent("friend_request", null) }
                }
            }
            else -> {
                // Every action other than 0 is treated as a block.
                val friends: FriendsRepository = ServiceLocator.timerLazy.value as FriendsRepository
                friends.blocker.block(uid, otherUid)
                val state = owner.stateFlow
                while (true) {
                    val current = state.value
                    val updated = current.copy(status = FriendshipStatus.BLOCKED, acting = false, message = "User blocked")
                    if (state.compareAndSet(current, updated)) {
                        break
                    }
                }
            }
        }
    }
}
