/*
 * Groups three m1.g_2 constants created at class load: two wrap the MapControlIcons spacer and
 * share singletons, and one wraps ComposeLambdas.cancelButton.
 */
package app.export;

public abstract class ControlStyles {
    public static final m1.g_2 spacerStyle = new m1.g_2(MapControlIcons.SpacerIcon, false, -2095054130);
    public static final m1.g_2 secondaryStyle = new m1.g_2(ComposeLambdas.cancelButton, false, -969689425);
    public static final m1.g_2 shareStyle = new m1.g_2(MapControlIcons.ShareIcon, false, -1034967734);
}
