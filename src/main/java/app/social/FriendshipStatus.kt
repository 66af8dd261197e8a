package app.social

/**
 * Relation between two users; a new friendship starts as PENDING.
 */
enum class FriendshipStatus {
    PENDING,
    ACCEPTED,
    REQUESTED,
    FRIENDS,
    BLOCKED
}
