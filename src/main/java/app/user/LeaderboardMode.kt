package app.user

/** Which board the leaderboard shows: everyone, or the user's friends. */
enum class LeaderboardMode {
    GLOBAL,
    FRIENDS
}
