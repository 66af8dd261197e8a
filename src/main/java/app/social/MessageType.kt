package app.social

/**
 * Type of a gift message in chat; the name is what gets stored.
 */
enum class MessageType {
    LOVE,
    FLOWER,
    STAR,
    GIFT
}
