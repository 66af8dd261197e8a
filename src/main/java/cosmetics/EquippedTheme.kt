package cosmetics

/**
 * The colours a THEME cosmetic gives the profile (packed ARGB colours, as the catalog builds them):
 * accent, background, surface, second accent, and the background gradient's colours.
 */
class EquippedTheme(
    @JvmField val accent: Long,
    @JvmField val background: Long,
    @JvmField val surface: Long,
    @JvmField val secondary: Long,
    @JvmField val gradient: List<*>,
)
