/*
 * Keeps eight shared m1.g_2 instances, each built once at class load from a ProfileLambdas or
 * ActionButtonContent member, the flag false and a fixed int key. Callers refer to these static
 * fields instead of building new wrappers.
 */
package app.ui2;

public abstract class DialogComposables {
    /**
     * The int keys of the eight fields are all distinct from one another.
     */
    public static final m1.g_2 weightRecordSheetLambda = new m1.g_2(ProfileLambdas.remindersLambda, false, 93984666);

    public static final m1.g_2 journalPanelLambda = new m1.g_2(ProfileLambdas.backNavLambda, false, 1915207738);

    public static final m1.g_2 heroMessageLambda = new m1.g_2(ActionButtonContent.editTimeButton, false, 393377129);

    public static final m1.g_2 personalDetailRow1Lambda = new m1.g_2(ActionButtonContent.saveIconButton, false, 548052887);

    public static final m1.g_2 heroImageLambda = new m1.g_2(ActionButtonContent.cancelTextButton, false, 1554068968);

    public static final m1.g_2 reminderTitleLambda = new m1.g_2(ProfileLambdas.hourLambda, false, 1985303086);

    public static final m1.g_2 screenTitleLambda = new m1.g_2(ProfileLambdas.minuteLambda, false, -586722729);

    public static final m1.g_2 reminderFooterLambda = new m1.g_2(ProfileLambdas.customMessageLambda, false, -1013219950);
}
