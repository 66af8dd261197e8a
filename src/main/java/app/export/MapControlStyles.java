/*
 * Exposes m1.g_2 constants for five MapControlIcons singletons (map layer, map theme, recenter,
 * exit full screen and full screen). Each is created once at class load with false and its own
 * fixed int.
 */
package app.export;

public abstract class MapControlStyles {
    public static final m1.g_2 mapLayerStyle = new m1.g_2(MapControlIcons.MapLayerIcon, false, -1954498325);
    public static final m1.g_2 mapThemeStyle = new m1.g_2(MapControlIcons.MapThemeIcon, false, -2128288272);
    public static final m1.g_2 recenterStyle = new m1.g_2(MapControlIcons.RecenterIcon, false, -2085893645);
    public static final m1.g_2 exitFullScreenStyle = new m1.g_2(MapControlIcons.ExitFullScreenIcon, false, 1715576867);
    public static final m1.g_2 fullScreenStyle = new m1.g_2(MapControlIcons.FullScreenIcon, false, -784817382);
}
