package cosmetics

/** Where a cosmetic shows on a profile; the catalog lists the categories in the profile screen's order. */
enum class CosmeticCategory {
    FRAME,
    BANNER,
    PROFILE_BACKGROUND,
    THEME,
    EFFECT,
    PROFILE_ANIMATION
}
