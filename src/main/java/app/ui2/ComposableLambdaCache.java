/*
 * Creates shared m1.g_2 wrappers once, when the class loads, for the admin roles screen's fixed
 * content: its title, back, refresh, add and remove buttons, an owner notice, and the
 * role-assignment dialog's title, save and cancel buttons, username hint and at-sign. Each wrapper
 * pairs a content constant with false and its own fixed integer key. Callers can then reuse one
 * instance instead of creating a new one each time.
 */
package app.ui2;

public abstract class ComposableLambdaCache {
    public static final m1.g_2 adminRolesTitle;
    public static final m1.g_2 backButton;
    public static final m1.g_2 refreshButton;
    public static final m1.g_2 addRoleButton;
    public static final m1.g_2 ownerNotice;
    public static final m1.g_2 removeButton;
    public static final m1.g_2 saveDialogButton;
    public static final m1.g_2 cancelButton;
    public static final m1.g_2 assignRoleTitle;
    public static final m1.g_2 usernameHint;
    public static final m1.g_2 atSymbol;

    static {
        AdminScreenContent adminRolesTitleContent = AdminScreenContent.ADMIN_ROLES_TITLE;
        adminRolesTitle = new m1.g_2(adminRolesTitleContent, false, 1962672311);
        AdminScreenContent backAction = AdminScreenContent.BACK_BUTTON;
        backButton = new m1.g_2(backAction, false, -1742272169);
        // Refresh, save and cancel come from ComposeBlocks. Every other wrapper here uses an
        // AdminScreenContent constant.
        ComposeBlocks refreshAction = ComposeBlocks.RefreshTextButton;
        refreshButton = new m1.g_2(refreshAction, false, 1802512389);
        AdminScreenContent addRoleAction = AdminScreenContent.ADD_ROLE_BUTTON;
        addRoleButton = new m1.g_2(addRoleAction, false, -340576434);
        AdminScreenContent warningBanner = AdminScreenContent.OWNER_NOTICE;
        ownerNotice = new m1.g_2(warningBanner, false, 1794998553);
        AdminScreenContent removeAction = AdminScreenContent.REMOVE_BUTTON;
        removeButton = new m1.g_2(removeAction, false, -1965566874);
        ComposeBlocks saveAction = ComposeBlocks.SaveDialogButton;
        saveDialogButton = new m1.g_2(saveAction, false, -1502680028);
        ComposeBlocks cancelAction = ComposeBlocks.CancelTextButton;
        cancelButton = new m1.g_2(cancelAction, false, -1092069662);
        AdminScreenContent assignRoleContent = AdminScreenContent.ASSIGN_ROLE_TITLE;
        assignRoleTitle = new m1.g_2(assignRoleContent, false, 222274877);
        AdminScreenContent usernameHintContent = AdminScreenContent.USERNAME_HINT;
        usernameHint = new m1.g_2(usernameHintContent, false, 1239105485);
        AdminScreenContent atSymbolContent = AdminScreenContent.AT_SYMBOL;
        atSymbol = new m1.g_2(atSymbolContent, false, 402310542);
    }
}
