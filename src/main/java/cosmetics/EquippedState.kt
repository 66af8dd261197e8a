package cosmetics

/** The cosmetics a profile has equipped, by id: theme, frame, banner, effect, profile animation and background. */
data class EquippedState(
    val activeTheme: String? = null,
    val activeFrame: String? = null,
    val activeBanner: String? = null,
    val activeEffect: String? = null,
    val activeProfileAnimation: String? = null,
    val activeProfileBackground: String? = null,
)
