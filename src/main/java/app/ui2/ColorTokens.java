/*
 * Holds eight static m1.g_2 values, each built once in the static initializer from a
 * ScreenComposables or ComposeBlocks member, the flag false and a fixed integer key.
 */
package app.ui2;

public abstract class ColorTokens {
    public static final m1.g_2 onSurface;
    public static final m1.g_2 onPrimary;
    public static final m1.g_2 secondary;
    public static final m1.g_2 tertiary;
    public static final m1.g_2 background;
    public static final m1.g_2 highlight;
    public static final m1.g_2 divider;
    public static final m1.g_2 shadow;

    static {
        // Each field wraps the member named on its own line, for example onSurface wraps
        // SMALL_BACK_ICON and highlight wraps ComposeBlocks.WalkRouteButton, so go by that member
        // rather than the field name.
        onSurface = new m1.g_2(ScreenComposables.SMALL_BACK_ICON, false, -1437704376);
        onPrimary = new m1.g_2(ScreenComposables.LOADING_INDICATOR, false, -294264661);
        secondary = new m1.g_2(ScreenComposables.RECENTER_ICON, false, -9037570);
        tertiary = new m1.g_2(ScreenComposables.CLOSE_ICON, false, -346049636);
        background = new m1.g_2(ScreenComposables.CLOSE_ICON_ALT, false, 2014512768);
        highlight = new m1.g_2(ComposeBlocks.WalkRouteButton, false, 701022090);
        divider = new m1.g_2(ScreenComposables.ACTIVITY_LEGEND, false, 1865560847);
        shadow = new m1.g_2(ScreenComposables.SMALL_CLOSE_ICON, false, -1258229249);
    }
}
