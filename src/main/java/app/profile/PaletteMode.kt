package app.profile

/** How an identity palette's colours are shown: held still, or cycled over the palette's durationMs. */
enum class PaletteMode {
    STATIC,
    ANIMATED,
}
