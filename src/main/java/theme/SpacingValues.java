/*
 * Defines three spacing constants: spacingSmall 10, spacingLarge 52, spacingXLarge 56.
 */
package theme;

public abstract class SpacingValues {

    public static final float spacingLarge = 52;
    public static final float spacingXLarge = 56;
    public static final float spacingSmall = 10;
}
