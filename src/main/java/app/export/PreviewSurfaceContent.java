/*
 * Calls the confetti overlay composable again with a captured movable flag, modifier, particle
 * count and duration. invoke reads the composer from its first argument and ignores the second.
 */
package app.export;

import app.flow2.Composer;
import app.flow2.Composables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import maps.internal.OverlayHelpers;
import ui.Modifier2;

public final class PreviewSurfaceContent implements Function2 {
    public final boolean $movable;
    public final Modifier2 $modifier;
    public final int $particles;
    public final int $duration;
    public final int $changed;

    public PreviewSurfaceContent(boolean movable, Modifier2 modifier, int particles, int duration, int changed) {
        this.$movable = movable;
        this.$modifier = modifier;
        this.$particles = particles;
        this.$duration = duration;
        this.$changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean movable = $movable;
        Modifier2 modifier = this.$modifier;
        Composer composer = (Composer) obj;
        // Flags are refreshed on each call the same way: the captured value is ORed with 1 and
        // then passed through updateChangedFlags, so 0 becomes updateChangedFlags(1).
        int changed = Composables.updateChangedFlags($changed | 1);
        OverlayHelpers.ConfettiOverlay(movable, modifier, this.$particles, this.$duration, composer, changed);
        return Unit.INSTANCE;
    }
}
