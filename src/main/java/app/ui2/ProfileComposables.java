package app.ui2;

/**
 * The feed's and the post detail's shared content lambdas, built once when the class loads: the comment field's
 * "Add a comment…" label, the "Post" button text, and the feed's new-post button's "Create post" icon.
 */
public abstract class ProfileComposables {
    public static final m1.g_2 textFieldLabel = new m1.g_2(ScreenComposables.ADD_COMMENT_PLACEHOLDER, false, -1146934291);
    public static final m1.g_2 saveButtonContent = new m1.g_2(ComposeBlocks.PostButton, false, 1386260914);
    public static final m1.g_2 fabContent = new m1.g_2(AdminScreenContent.CREATE_POST_BUTTON, false, -203619355);
}
