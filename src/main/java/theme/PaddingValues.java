/*
 * Defines four padding constants rising from paddingSmall at 12 to paddingExtraLarge at 24.
 */
package theme;

public abstract class PaddingValues {

    public static final float paddingSmall = 12;
    public static final float paddingMedium = 14;
    public static final float paddingLarge = 16;
    public static final float paddingExtraLarge = 24;
}
