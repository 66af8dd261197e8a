/*
 * Holds nine static m1.g_2 values, each wrapping one ScreenComposables or ComposeBlocks member
 * with the flag false and a fixed integer key. Eight are set in the static block, and one is set
 * where it is declared, which runs after the block.
 */
package app.ui2;

public abstract class ThemeKeys {
    public static final m1.g_2 titleStyle;
    public static final m1.g_2 bodyStyle;
    public static final m1.g_2 captionStyle;
    public static final m1.g_2 primaryColor;
    public static final m1.g_2 accentColor;
    public static final m1.g_2 surfaceColor;
    public static final m1.g_2 borderColor;
    public static final m1.g_2 errorColor;

    static {
        // Go by the wrapped member rather than the field name: titleStyle wraps FEEDBACK_TITLE,
        // and primaryColor wraps ComposeBlocks.SubmitTextButton.
        titleStyle = new m1.g_2(ScreenComposables.FEEDBACK_TITLE, false, -73408457);
        bodyStyle = new m1.g_2(ScreenComposables.FEEDBACK_BACK_ICON, false, -1296092969);
        captionStyle = new m1.g_2(ScreenComposables.NEW_FEEDBACK_ICON, false, -1225320562);
        primaryColor = new m1.g_2(ComposeBlocks.SubmitTextButton, false, -1561340115);
        accentColor = new m1.g_2(ComposeBlocks.CancelFooterButton, false, -162386513);
        surfaceColor = new m1.g_2(ScreenComposables.SUBMIT_FEEDBACK_TITLE, false, 2108953204);
        borderColor = new m1.g_2(ScreenComposables.TITLE_LABEL, false, -523887132);
        errorColor = new m1.g_2(ScreenComposables.DESCRIPTION_LABEL, false, -2040076325);
    }

    // The new-username form's Save button label.
    public static final m1.g_2 buttonLabel = new m1.g_2(ComposeBlocks.SaveTextButton, false, -292731466);
}
