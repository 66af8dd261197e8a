package app.social

/**
 * Gifts one user can send another; price is in coins, a Long like the Wallet coin fields. Chat
 * stores each gift under the MessageType of the same name.
 */
enum class GiftType(@JvmField val emoji: String, @JvmField val label: String, @JvmField val price: Long) {
    LOVE("\u2764\uFE0F", "Love", 10L),
    FLOWER("\uD83C\uDF39", "Flower", 25L),
    STAR("\u2B50", "Star", 50L),
    GIFT("\uD83C\uDF81", "Gift", 100L);

    /** The gift's name as a title ("Love from Someone"); the same words as [label]. */
    @JvmField
    val title: String = label
}
