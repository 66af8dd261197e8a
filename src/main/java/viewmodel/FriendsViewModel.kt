package viewmodel

/** The friends list's view model (friend requests, friends, leaderboard users): the leaderboard search view model. */
typealias FriendsViewModel = app.user.SearchViewModel
