package cosmetics

/** How rare a cosmetic is, from the most common up; the shop prices by position. */
enum class Rarity {
    COMMON,
    RARE,
    EPIC,
    LEGENDARY
}
