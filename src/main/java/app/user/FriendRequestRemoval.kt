/*
 * Declines a pending request (variant 0) or removes a friend (any other variant), then refreshes
 * the search results and shows a status. Repository errors are not caught, so a throw skips both
 * the refresh and the message.
 */
package app.user

import app.routes.ChallengeRepository

internal class FriendRequestRemoval(private val variant: Int,
    private val host: SearchViewModel,
    private val userId: String,
    private val requestId: String,
) {
    suspend fun run() {
        val repository: ChallengeRepository = host.repository
        if (variant == 0) {
            repository.declineRequest(userId, requestId)
            SearchViewModel.searchUsers(host, userId)
            host.setQuery("Request declined")
        } else {
            repository.removeFriend(userId, requestId)
            SearchViewModel.searchUsers(host, userId)
            host.setQuery("Removed")
        }
    }
}
