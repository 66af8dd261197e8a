/*
 * Holds five shared ComposableLambda instances, created once when the class loads. Two wrap the
 * ScreenLambda singletons and three wrap ButtonContent constants; each has the flag false and its
 * own fixed integer key.
 */
package app.preferences;

import lambdas.ComposableLambda;

public abstract class ComposableLambdas {
    public static final ComposableLambda identityComposable = new ComposableLambda(ScreenLambda.identityInstance, false, -1054265870);
    public static final ComposableLambda identityInverseComposable = new ComposableLambda(ScreenLambda.backInstance, false, -1733654190);
    public static final ComposableLambda backComposable = new ComposableLambda(ButtonContent.REPLACE, false, 1576199775);
    public static final ComposableLambda backInverseComposable = new ComposableLambda(ButtonContent.REMOVE, false, -447597782);
    public static final ComposableLambda previewComposable = new ComposableLambda(ButtonContent.UPLOAD_AUDIO, false, 452030411);
}
