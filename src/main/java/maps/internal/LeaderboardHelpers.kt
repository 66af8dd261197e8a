package maps.internal

/** The leaderboard and cosmetics screens' shared pieces, as their callers in this package name them. */
typealias LeaderboardHelpers = app.leaderboard.LeaderboardHelpers
