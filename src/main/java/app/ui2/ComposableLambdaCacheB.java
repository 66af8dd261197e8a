/*
 * Holds a second set of shared m1.g_2 wrappers, built once when the class loads. They cover back,
 * roles and refresh buttons, choosing everyone or a specific user as recipient, and clearing or
 * deleting a recipient. They also cover deleting, creating a challenge, sharing a session, a
 * suspended notice, and the change-username dialog with its save, cancel, confirm and outlined
 * cancel buttons. Each wrapper pairs a content constant with false and a fixed integer key.
 */
package app.ui2;

public abstract class ComposableLambdaCacheB {
    public static final m1.g_2 backButton;
    public static final m1.g_2 rolesButton;
    public static final m1.g_2 refreshButton;
    public static final m1.g_2 everyoneLabel;
    public static final m1.g_2 everyoneIconButton;
    public static final m1.g_2 specificUserLabel;
    public static final m1.g_2 specificUserIconButton;
    public static final m1.g_2 clearRecipientButton;
    public static final m1.g_2 deleteRecipientButton;
    public static final m1.g_2 deleteButton;
    public static final m1.g_2 createChallengeButton;
    public static final m1.g_2 shareSessionButton;
    public static final m1.g_2 suspendedNotice;
    public static final m1.g_2 saveButton;
    public static final m1.g_2 cancelButton;
    public static final m1.g_2 changeUsernameTitle;
    public static final m1.g_2 confirmButton;
    public static final m1.g_2 cancelOutlinedButton;
    public static final m1.g_2 deleteRoleButton;

    static {
        // Uses BACK_BUTTON_ALT, not the BACK_BUTTON that ComposableLambdaCache uses. The two back
        // wrappers wrap different content and cannot be swapped.
        AdminScreenContent adminScreenContent = AdminScreenContent.BACK_BUTTON_ALT;
        backButton = new m1.g_2(adminScreenContent, false, -1087976031);
        ComposeBlocks composeBlocks = ComposeBlocks.RolesTextButton;
        rolesButton = new m1.g_2(composeBlocks, false, 178571689);
        // RefreshFooterButton also differs from the RefreshTextButton that
        // ComposableLambdaCache.refreshButton wraps, even though the field names match.
        ComposeBlocks composeBlocks2 = ComposeBlocks.RefreshFooterButton;
        refreshButton = new m1.g_2(composeBlocks2, false, 1010183118);
        // The everyone target and the specific-user target each get two wrappers: a label and an
        // icon button.
        AdminScreenContent adminScreenContent2 = AdminScreenContent.EVERYONE_LABEL;
        everyoneLabel = new m1.g_2(adminScreenContent2, false, -1100459697);
        AdminScreenContent adminScreenContent3 = AdminScreenContent.EVERYONE_ICON_BUTTON;
        everyoneIconButton = new m1.g_2(adminScreenContent3, false, -1081268398);
        AdminScreenContent adminScreenContent4 = AdminScreenContent.SPECIFIC_USER_LABEL;
        specificUserLabel = new m1.g_2(adminScreenContent4, false, 1275399174);
        AdminScreenContent adminScreenContent5 = AdminScreenContent.SPECIFIC_USER_ICON_BUTTON;
        specificUserIconButton = new m1.g_2(adminScreenContent5, false, -1756598967);
        // Clearing a recipient and deleting a recipient use separate constants, so each can change
        // without affecting the other.
        AdminScreenContent adminScreenContent6 = AdminScreenContent.CLEAR_RECIPIENT_BUTTON;
        clearRecipientButton = new m1.g_2(adminScreenContent6, false, -74249611);
        AdminScreenContent adminScreenContent7 = AdminScreenContent.DELETE_RECIPIENT_BUTTON;
        deleteRecipientButton = new m1.g_2(adminScreenContent7, false, -163769914);
        AdminScreenContent adminScreenContent8 = AdminScreenContent.DELETE_BUTTON;
        deleteButton = new m1.g_2(adminScreenContent8, false, -1606506238);
        ComposeBlocks composeBlocks3 = ComposeBlocks.CreateChallengeButton;
        createChallengeButton = new m1.g_2(composeBlocks3, false, 671798527);
        AdminScreenContent adminScreenContent9 = AdminScreenContent.SHARE_SESSION_BUTTON;
        shareSessionButton = new m1.g_2(adminScreenContent9, false, -703219474);
        AdminScreenContent suspendedContent = AdminScreenContent.SUSPENDED_NOTICE;
        suspendedNotice = new m1.g_2(suspendedContent, false, -731907443);
        ComposeBlocks composeBlocks4 = ComposeBlocks.SaveTextButton;
        saveButton = new m1.g_2(composeBlocks4, false, -135261644);
        // CancelTextButtonAlt is a separate constant from CancelTextButton in
        // ComposableLambdaCache and from CancelOutlinedButton below.
        ComposeBlocks composeBlocks5 = ComposeBlocks.CancelTextButtonAlt;
        cancelButton = new m1.g_2(composeBlocks5, false, -1841391246);
        // The change-username dialog title is built here. The confirm button and outlined cancel
        // button that come right after it belong to the same dialog.
        AdminScreenContent adminScreenContent10 = AdminScreenContent.CHANGE_USERNAME_TITLE;
        changeUsernameTitle = new m1.g_2(adminScreenContent10, false, -1506488563);
        ComposeBlocks composeBlocks6 = ComposeBlocks.ConfirmTextButton;
        confirmButton = new m1.g_2(composeBlocks6, false, -1532539355);
        ComposeBlocks composeBlocks7 = ComposeBlocks.CancelOutlinedButton;
        cancelOutlinedButton = new m1.g_2(composeBlocks7, false, -1194251805);
        // The delete-role button is kept in this class, apart from the other role controls in
        // ComposableLambdaCache.
        AdminScreenContent adminScreenContent11 = AdminScreenContent.DELETE_ROLE_BUTTON;
        deleteRoleButton = new m1.g_2(adminScreenContent11, false, 2064376357);
    }
}
