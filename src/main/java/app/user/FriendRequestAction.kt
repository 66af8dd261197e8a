/*
 * Accepts an incoming friend request or sends a new one for a named user. Each outcome is shown by
 * replacing the host's query text with a status message. run picks the path from variant: accept
 * refreshes the search results after success, while send passes three guards before calling the
 * repository.
 */
package app.user

import app.dispatch3.DateSeparator
import app.routes.ChallengeRepository
import com.google.firebase.analytics.FirebaseAnalytics

internal class FriendRequestAction(private val variant: Int,
    private val host: SearchViewModel,
    private val userName: String,
    private val myUid: String,
) {
    suspend fun run() {
        // Only 0 accepts; any other value, such as 1 or 7, sends.
        if (variant == 0) accept() else send()
    }

    private suspend fun accept() {
        val repository: ChallengeRepository = host.repository
        val outcome = runCatching {
            repository.acceptRequest(userName, myUid)
            Unit
        }
        // isSuccess and isFailure are exclusive, so exactly one of the two messages is shown.
        if (outcome.isSuccess) {
            host.setQuery("Friend added \uD83C\uDF89")
            SearchViewModel.searchUsers(host, userName)
        }
        if (outcome.isFailure) {
            host.setQuery("Couldn't accept")
        }
    }

    private suspend fun send() {
        val repository: ChallengeRepository = host.repository
        val uid: String? = repository.findUidByUsername(userName)
        // Each guard sets its message and returns before any request is made, so a failed lookup,
        // a self-request or an existing friend never reaches sendRequest.
        if (uid == null) {
            host.setQuery("No user named \"$userName\"")
            return
        }
        if (uid == myUid) {
            host.setQuery("That's you \uD83D\uDE42")
            return
        }
        val friends = host.state.value.friendUsers
        val list = friends.map { (it as com.solleza.strengthbuilder.model.LeaderboardUser).uid }
        if (list.contains(uid)) {
            host.setQuery("You're already friends")
            return
        }
        val outcome = runCatching {
            // host.query is read here, before the success branch overwrites it with the status
            // text.
            repository.sendRequest(
                uid,
                myUid,
                host.query,
                host.state.value.myUsername,
                host.category,
            )
            Unit
        }
        if (outcome.isSuccess) {
            host.setQuery("Friend request sent to " + userName + " \uD83D\uDCE8")
            // Analytics failures must not affect the request result.
            runCatching {
                val analytics: FirebaseAnalytics? = DateSeparator.analytics
                analytics?.logEvent("friend_request", null)
                Unit
            }
        }
        if (outcome.isFailure) {
            host.setQuery("Couldn't send the request")
        }
    }
}
