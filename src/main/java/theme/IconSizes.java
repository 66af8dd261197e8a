/*
 * Holds a single icon size constant, iconSmall, with value 20.
 */
package theme;

public abstract class IconSizes {

    public static final float iconSmall = 20;
}
