/*
 * Builds three shared m1.g_2 wrappers when the class loads: the blocked-users title, a back button
 * using BACK_BUTTON_BLOCKED, and an unblock outlined button. Each has false and a fixed key.
 */
package app.ui2;

public abstract class ComposableLambdaCacheC {
    public static final m1.g_2 blockedUsersTitle;
    public static final m1.g_2 backButton;
    public static final m1.g_2 unblockButton;

    static {
        blockedUsersTitle = new m1.g_2(AdminScreenContent.BLOCKED_USERS_TITLE, false, 108755213);
        backButton = new m1.g_2(AdminScreenContent.BACK_BUTTON_BLOCKED, false, -348221011);
        unblockButton = new m1.g_2(ComposeBlocks.UnblockOutlinedButton, false, -137080402);
    }
}
