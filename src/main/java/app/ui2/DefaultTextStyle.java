/*
 * Holds one m1.g_2, built at class load from ProfileLambdas.refreshLambda.
 */
package app.ui2;

public abstract class DefaultTextStyle {
    public static final m1.g_2 defaultStyle;

    static {
        ProfileLambdas refreshLambda = ProfileLambdas.refreshLambda;
        defaultStyle = new m1.g_2(refreshLambda, false, 219515033);
    }
}
