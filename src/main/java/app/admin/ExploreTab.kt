package app.admin

/** Sections of the explore screen; each entry gets a chip. */
enum class ExploreTab {
    MAP,
    LEADERBOARD
}
