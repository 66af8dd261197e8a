package app.social

/**
 * Kind of a coin ledger entry; the name is what gets stored.
 */
enum class GiftEventType {
    EARN,
    WALK_EARNED,
    DAILY_LOGIN,
    DAILY_REWARD,
    PURCHASE,
    GIFT_SENT
}
