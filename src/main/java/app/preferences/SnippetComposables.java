package app.preferences;

import lambdas.ComposableLambda;

/** The profile music buttons' labels (ButtonContent's Replace, Remove, Upload audio) as the music section reads them. */
public final class SnippetComposables {
    public static final ComposableLambda replaceButtonContent = ComposableLambdas.backComposable;
    public static final ComposableLambda clearButtonContent = ComposableLambdas.backInverseComposable;
    public static final ComposableLambda uploadButtonContent = ComposableLambdas.previewComposable;

    private SnippetComposables() {
    }
}
