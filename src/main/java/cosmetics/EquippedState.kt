package cosmetics

/** The cosmetics a profile has equipped, by id: theme, frame, banner, effect, profile animation and background. */
data class EquippedState(
    val activeTheme: String? = null,
    val activeFrame: String? = null,
    val activeBanner: String? = null,
    val activeEffect: String? = null,
    val activeProfileAnimation: String? = null,
    val activeProfileBackground: String? = null,
) {
    // The same slots under the names the profile page and the avatar read.
    val themeId: String? get() = activeTheme
    val frameId: String? get() = activeFrame
    val bannerId: String? get() = activeBanner
    val effectId: String? get() = activeEffect
    val avatarId: String? get() = activeProfileAnimation
    val backgroundId: String? get() = activeProfileBackground
}
