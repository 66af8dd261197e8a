// Stand-in for the composer's applier under a readable look-alike name (composer.compositionContext).
package app.flow2;

public class CompositionContext {
    public final androidx.compose.runtime.Applier<?> applier;
    public Object kneeDensity;

    public CompositionContext(androidx.compose.runtime.Applier<?> applier) {
        this.applier = applier;
    }
}
