package app.ui2

/** Tabs of the community screen; opening a conversation switches to MESSAGES. */
enum class CommunityTab {
    FEED,
    MESSAGES
}
