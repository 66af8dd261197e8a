package cosmetics

/**
 * One cosmetic of the catalog: its id (category prefix and key), category, rarity, asset (a short
 * key, or a full address for GIF items), how it is drawn, and whether every user has it from the
 * start (the default of its category, never sold in the shop). The cosmetics screen's copies also
 * say whether this user has it unlocked (the defaults always) and equipped.
 */
class CosmeticItem(
    @JvmField val id: String,
    @JvmField val category: CosmeticCategory,
    @JvmField val rarity: Rarity,
    @JvmField val assetName: String,
    @JvmField val animationType: AnimationType,
    @JvmField val isDefault: Boolean = false,
    @JvmField val isUnlocked: Boolean = isDefault,
    @JvmField val isEquipped: Boolean = false,
) {
    /**
     * As the catalog (Java) builds them, with the Kotlin default mask last: bit 5 clear means
     * isDefault was given as true (the first item of each category), set leaves it false.
     */
    constructor(id: String, category: CosmeticCategory, rarity: Rarity, assetName: String, animationType: AnimationType, defaults: Int) :
        this(id, category, rarity, assetName, animationType, defaults and 32 == 0)

    /** The equip slot of this item's category, as the cosmetics repository keys them. */
    val type: app.cosmetics.model.CosmeticCategory
        get() = when (category) {
            CosmeticCategory.FRAME -> app.cosmetics.model.CosmeticCategory.FRAME
            CosmeticCategory.BANNER -> app.cosmetics.model.CosmeticCategory.BANNER
            CosmeticCategory.PROFILE_BACKGROUND -> app.cosmetics.model.CosmeticCategory.BACKGROUND
            CosmeticCategory.THEME -> app.cosmetics.model.CosmeticCategory.THEME
            CosmeticCategory.EFFECT -> app.cosmetics.model.CosmeticCategory.EFFECT
            CosmeticCategory.PROFILE_ANIMATION -> app.cosmetics.model.CosmeticCategory.AVATAR
        }

    /** This item with its unlocked and equipped marks replaced. */
    fun copy(isUnlocked: Boolean = this.isUnlocked, isEquipped: Boolean = this.isEquipped): CosmeticItem =
        CosmeticItem(id, category, rarity, assetName, animationType, isDefault, isUnlocked, isEquipped)

    /** The id without its category prefix, in words: "frame_fire_ring" gives "Fire Ring". */
    fun displayName(): String =
        id.substringAfter('_').split('_').joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }

    /** The same name as a property, as the profile page reads it. */
    val displayName: String get() = displayName()

    /** What draws the item: a GIF's address, or the key of its Lottie file, Compose drawing or registered effect. */
    val imageUrl: String get() = assetName
}
