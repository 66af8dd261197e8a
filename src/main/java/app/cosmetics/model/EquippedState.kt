package app.cosmetics.model

/** The cosmetic equipped in each slot on this device, by id; null until the slot is equipped once. */
data class EquippedState(
    val frameId: String? = null,
    val bannerId: String? = null,
    val themeId: String? = null,
    val effectId: String? = null,
    val avatarId: String? = null,
    val backgroundId: String? = null,
)
