/*
 * Calls the stat card composable again with a captured vector icon, title, subtext, label, color
 * and modifier. invoke casts its first argument to the composer and ignores the second.
 */
package app.export;

import app.flow2.Composer;
import app.flow2.Composables;
import app.notify.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.Modifier2;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class TitledIconContent implements Function2 {
    /**
     * Flags from the original call. Each invoke ORs in 1 and passes the result through
     * updateChangedFlags before the call.
     */
    public final int $changed;
    public final long $color;
    public final String $label;
    public final Modifier2 $modifier;
    public final String $subtext;
    public final String $title;
    public final ImageVector $value;

    public TitledIconContent(ImageVector value, String title, String subtext, String label, long color, Modifier2 modifier, int changed) {
        this.$value = value;
        this.$title = title;
        this.$subtext = subtext;
        this.$label = label;
        this.$color = color;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ImageVector imageVector = this.$value;
        String title = this.$title;
        String subtext = this.$subtext;
        String label = this.$label;
        long color = this.$color;
        Modifier2 modifier = this.$modifier;
        Composer composer = (Composer) obj;
        int changed = Composables.updateChangedFlags(this.$changed | 1);
        // Arguments go out in constructor order. Title, subtext and label are all Strings, so
        // swapping two of them still compiles but shows the wrong text.
        AppHelpers.statCard(imageVector, title, subtext, label, color, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
