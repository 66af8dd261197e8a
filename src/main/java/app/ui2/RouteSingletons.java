/*
 * Builds two m1.g_2 wrappers once, at class initialization, around ActionButtonContent.allowButton
 * and ActionButtonContent.skipButton, each with false and its own int.
 */
package app.ui2;

public abstract class RouteSingletons {

    public static final m1.g_2 primaryButtonContent;

    public static final m1.g_2 secondaryButtonContent;

    static {
        ActionButtonContent actionButtonContent = ActionButtonContent.allowButton;
        primaryButtonContent = new m1.g_2(actionButtonContent, false, 253420085);
        actionButtonContent = ActionButtonContent.skipButton;
        secondaryButtonContent = new m1.g_2(actionButtonContent, false, 484344383);
    }
}
