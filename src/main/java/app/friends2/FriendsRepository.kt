package app.friends2

/**
 * The friend actions of a profile screen over [friends]: sending a request and, through [blocker],
 * blocking a user.
 */
class FriendsRepository(private val friends: FriendRepository) {

    /** Blocks users for the signed-in viewer. */
    val blocker: Blocker = Blocker()

    /** Sends a friend request from [fromUid] to [toUid]; false for a self-request or an existing relation. */
    suspend fun sendRequest(
        fromUid: String,
        toUid: String,
        fromName: String,
        fromUsername: String?,
        fromPhoto: String?
    ): Boolean = friends.sendFriendRequest(fromUid, toUid, fromName, fromUsername, fromPhoto)

    inner class Blocker {
        /** [viewer] blocks [target]. */
        suspend fun block(viewer: String, target: String) = friends.blockUser(viewer, target)
    }
}
