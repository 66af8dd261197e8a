/*
 * Creates eight m1.g_2 wrappers once, in the static initializer. Six wrap ProfileLambdas constants
 * and two wrap ActionButtonContent constants, each with false and its own int. Go by the
 * assignments, not the field names: emptyContent wraps ActionButtonContent.saveButton, and
 * ProfileContent passes it as the content of its x0.v_2.r call.
 */
package app.ui2;

public abstract class ScreenSingletons {

    public static final m1.g_2 actionContent;

    public static final m1.g_2 bodyContent;

    public static final m1.g_2 emptyContent;

    public static final m1.g_2 errorContent;

    public static final m1.g_2 footerContent;

    public static final m1.g_2 headerContent;

    public static final m1.g_2 iconContent;

    public static final m1.g_2 titleContent;

    static {
        // The single local is reassigned before each wrapper, so every field gets the constant
        // read just above it; actionContent, assigned last, wraps ProfileLambdas.updateDataLambda.
        ProfileLambdas profileLambdas = ProfileLambdas.bannerLambda;
        headerContent = new m1.g_2(profileLambdas, false, -1754986592);
        profileLambdas = ProfileLambdas.shareProfileLambda;
        bodyContent = new m1.g_2(profileLambdas, false, -1128093178);
        profileLambdas = ProfileLambdas.restartIconLambda;
        footerContent = new m1.g_2(profileLambdas, false, -789757077);
        profileLambdas = ProfileLambdas.bioLambda;
        iconContent = new m1.g_2(profileLambdas, false, 572424214);
        profileLambdas = ProfileLambdas.shortBioLambda;
        titleContent = new m1.g_2(profileLambdas, false, 630406487);
        ActionButtonContent actionButtonContent = ActionButtonContent.saveButton;
        emptyContent = new m1.g_2(actionButtonContent, false, 953068407);
        actionButtonContent = ActionButtonContent.cancelOutlinedButton;
        errorContent = new m1.g_2(actionButtonContent, false, 1379622905);
        profileLambdas = ProfileLambdas.updateDataLambda;
        actionContent = new m1.g_2(profileLambdas, false, -199053378);
    }
}
