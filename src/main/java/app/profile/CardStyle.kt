package app.profile

/**
 * The card style of a profile's identity, stored by name; an unknown name reads as DEFAULT. The settings chips
 * label the entries Default, Glass, Minimal, Neon, Trading Card and Journal in this order.
 */
enum class CardStyle {
    DEFAULT,
    GLASS,
    MINIMAL,
    NEON,
    TRADING_CARD,
    JOURNAL,
}
