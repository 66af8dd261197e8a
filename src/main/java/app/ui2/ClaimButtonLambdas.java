/*
 * Holds four shared m1.g_2 instances, each wrapping an ActionButtonContent or ProfileLambdas
 * member with false and a fixed int key. They are created once when the class loads, so every
 * caller reuses the same objects.
 */
package app.ui2;

public abstract class ClaimButtonLambdas {
    public static final m1.g_2 activeChallengeLambda = new m1.g_2(ActionButtonContent.claimButton, false, 136147857);

    public static final m1.g_2 challengeIconLambda = new m1.g_2(ActionButtonContent.viewButton, false, -102239756);

    public static final m1.g_2 immuneSystemContent2Lambda = new m1.g_2(ActionButtonContent.niceButton, false, -1350232748);

    public static final m1.g_2 tierAIconLambda = new m1.g_2(ProfileLambdas.giftsLambda, false, 1874793133);
}
