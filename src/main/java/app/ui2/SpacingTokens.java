/*
 * Holds two static m1.g_2 values, built once from ComposeBlocks.DiscoverPeopleItem and
 * ScreenComposables.MESSAGE_ICON with fixed integer keys.
 */
package app.ui2;

public abstract class SpacingTokens {
    public static final m1.g_2 spacingSmall;
    public static final m1.g_2 spacingLarge;

    static {
        spacingSmall = new m1.g_2(ComposeBlocks.DiscoverPeopleItem, false, 1705119540);
        spacingLarge = new m1.g_2(ScreenComposables.MESSAGE_ICON, false, -572991073);
    }
}
