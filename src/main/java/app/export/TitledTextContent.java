/*
 * Calls the labeled value composable again with a captured title, subtext, progress, color and
 * modifier. It takes the composer from invoke's first argument and ignores the second.
 */
package app.export;

import app.flow2.Composer;
import app.flow2.Composables;
import app.notify.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.Modifier2;

public final class TitledTextContent implements Function2 {
    public final int $changed;
    public final long $color;
    public final float $progress;
    public final Modifier2 $modifier;
    public final String $subtext;
    public final String $title;

    public TitledTextContent(String title, String subtext, float progress, long color, Modifier2 modifier, int changed) {
        this.$title = title;
        this.$subtext = subtext;
        this.$progress = progress;
        this.$color = color;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The local named value holds the title. It is passed first, followed by the subtext,
        // matching the constructor order.
        String value = this.$title;
        String subtext = this.$subtext;
        float progress = this.$progress;
        long color = this.$color;
        Modifier2 modifier = this.$modifier;
        Composer composer = (Composer) obj;
        // Flags are the captured value ORed with 1 and then normalized, so captured flags of 2
        // become updateChangedFlags(3).
        int changed = Composables.updateChangedFlags(this.$changed | 1);
        AppHelpers.labeledValue(value, subtext, progress, color, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
