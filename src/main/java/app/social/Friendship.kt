/*
 * Records a friendship between two user ids, which is pending unless a status is given.
 */
package app.social

data class Friendship(
        val userA: String,
        val userB: String,
        val status: FriendshipStatus = FriendshipStatus.PENDING
)
