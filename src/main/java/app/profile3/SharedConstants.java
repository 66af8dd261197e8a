/*
 * Holds one shared m1.g_2 value, created once when the class initialises.
 */
package app.profile3;

public abstract class SharedConstants {
    public static final m1.g_2 DEFAULT_POLICY = new m1.g_2(ButtonContent.INSTANCE, false, 1497067481);
}
