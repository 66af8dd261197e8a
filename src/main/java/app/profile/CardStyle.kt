package app.profile

/** The card style of a profile's identity, stored by name; an unknown name reads as DEFAULT. */
enum class CardStyle {
    DEFAULT,
}
