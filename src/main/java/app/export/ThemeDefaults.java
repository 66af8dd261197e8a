/*
 * Holds one m1.g_2 constant, created at class load, that wraps ComposeLambdas.nicePreview.
 */
package app.export;

public abstract class ThemeDefaults {
    public static final m1.g_2 defaultStyle = new m1.g_2(ComposeLambdas.nicePreview, false, -1155674593);
}
