package app.ui2;

/**
 * The "Maps & Discovery" bar's contents (ScreenSectionContent cases 13 and 14): its title and its back icon,
 * ScreenComposables' maps entries, which no other holder wraps.
 */
public abstract class TextStyleTokens {
    public static final m1.g_2 title = new m1.g_2(ScreenComposables.MAPS_TITLE, false, -1203582047);
    public static final m1.g_2 iconContent = new m1.g_2(ScreenComposables.MAPS_BACK_ICON, false, 1530270945);
}
