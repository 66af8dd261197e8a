package app.export

/** The ways a finished walk can be shared: the badge image, the share card, or its GPX track. */
enum class WalkStyle {
    Badge,
    ShareCard,
    Gpx
}
