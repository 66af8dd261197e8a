/*
 * Creates, once at class initialisation, static m1.g_2 wrappers around lambdas from
 * ScreenComposables, ComposeBlocks, ProfileLambdas and ActionButtonContent, so callers share one
 * wrapper per piece of content instead of building one on each use.
 */
package app.ui2;

/**
 * Abstract and holding only static fields, so its members are reached through the class rather
 * than an instance.
 */
public abstract class LambdaSingletons {

    /**
     * Each wrapper takes the lambda, false and a fixed int constant; the constants differ between
     * fields, so keep each constant with its own field when moving lines.
     */
    public static final m1.g_2 singletonLambda01 = new m1.g_2(ScreenComposables.NEW_MESSAGE_ICON, false, -896425563);
    public static final m1.g_2 singletonLambda02 = new m1.g_2(ComposeBlocks.SpacerEighty, false, 1684349902);
    public static final m1.g_2 singletonLambda03 = new m1.g_2(ProfileLambdas.pendingLambda, false, -1901420126);
    public static final m1.g_2 singletonLambda04 = new m1.g_2(ActionButtonContent.startButton, false, 363067971);
    public static final m1.g_2 singletonLambda05 = new m1.g_2(ActionButtonContent.cancelButton, false, 780956673);
    public static final m1.g_2 singletonLambda06 = new m1.g_2(ProfileLambdas.newMessageLambda, false, -1821956132);
    public static final m1.g_2 singletonLambda07 = new m1.g_2(ProfileLambdas.friendCodeLambda, false, -157125470);
    public static final m1.g_2 singletonLambda08 = new m1.g_2(ProfileLambdas.backLambda, false, 340949920);
    public static final m1.g_2 singletonLambda09 = new m1.g_2(ProfileLambdas.deleteTextLambda, false, 783800659);
    public static final m1.g_2 singletonLambda10 = new m1.g_2(ComposeBlocks.AcceptTextButton, false, -1687705916);
    public static final m1.g_2 singletonLambda11 = new m1.g_2(ScreenComposables.CANCEL_ICON, false, 1725036589);
    public static final m1.g_2 singletonLambda12 = new m1.g_2(ScreenComposables.GIFT_EMOJI, false, -1252372192);
    public static final m1.g_2 singletonLambda13 = new m1.g_2(ScreenComposables.IMAGE_ICON, false, -1677629545);
    public static final m1.g_2 singletonLambda14 = new m1.g_2(ScreenComposables.MESSAGE_PLACEHOLDER, false, -644572805);
    public static final m1.g_2 singletonLambda15 = new m1.g_2(ScreenComposables.REPLY_LABEL, false, -1402997073);
    public static final m1.g_2 singletonLambda16 = new m1.g_2(ScreenComposables.REPLY_ICON, false, -1995771508);
    public static final m1.g_2 singletonLambda17 = new m1.g_2(ScreenComposables.COPY_LABEL, false, 1860027316);
    public static final m1.g_2 singletonLambda18 = new m1.g_2(ProfileLambdas.copyButtonLambda, false, -553218479);
    public static final m1.g_2 singletonLambda19 = new m1.g_2(ProfileLambdas.editButtonLambda, false, -1159127267);
    public static final m1.g_2 singletonLambda20 = new m1.g_2(ProfileLambdas.refreshButtonLambda, false, -1005996422);
    public static final m1.g_2 singletonLambda21 = new m1.g_2(ProfileLambdas.deleteLambda, false, 73004028);
    /**
     * Its ProfileLambdas target has index 4; the numbered singletons wrap ProfileLambdas indices 0
     * to 9 and none from 10 upward.
     */
    public static final m1.g_2 singletonLambda22 = new m1.g_2(ProfileLambdas.trashIconLambda, false, 226134873);
    // The submit button's label (the weight field's Save).
    public static final m1.g_2 buttonContent = new m1.g_2(ComposeBlocks.SaveTextButton, false, 1509240561);
    // The messages screen's new-message button and its text field's placeholder.
    public static final m1.g_2 buttonLabel = new m1.g_2(ScreenComposables.NEW_MESSAGE_ICON, false, -1480735119);
    /**
     * Wraps the same MESSAGE_PLACEHOLDER lambda as singletonLambda14 but with a different
     * constant, giving a separate wrapper; buttonLabel and singletonLambda01 likewise share
     * NEW_MESSAGE_ICON.
     */
    public static final m1.g_2 fieldLabel = new m1.g_2(ScreenComposables.MESSAGE_PLACEHOLDER, false, 1043218650);
}
