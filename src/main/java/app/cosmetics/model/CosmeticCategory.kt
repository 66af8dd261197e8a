package app.cosmetics.model

/** The kinds of cosmetics; each but FOLDER_VISUAL has one equip slot (CosmeticsRepository). */
enum class CosmeticCategory {
    FRAME,
    BANNER,
    THEME,
    FOLDER_VISUAL,
    EFFECT,
    AVATAR,
    BACKGROUND,
}
