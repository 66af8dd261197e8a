/*
 * Holds three m1.g_2 constants: one wraps the MapControlIcons close singleton, and the others wrap
 * ComposeLambdas.instagramButton and ComposeLambdas.savePngButton.
 */
package app.export;

public abstract class OverlayStyles {
    public static final m1.g_2 closeStyle = new m1.g_2(MapControlIcons.CloseIcon, false, 354570841);
    public static final m1.g_2 overlayStyle = new m1.g_2(ComposeLambdas.instagramButton, false, 304579746);
    public static final m1.g_2 scrimStyle = new m1.g_2(ComposeLambdas.savePngButton, false, 1384207679);
}
