/*
 * Calls the skeleton placeholder composable again with the modifier, index, change flags and
 * defaults captured at construction. invoke casts its first argument to the composer and ignores
 * the second.
 */
package app.export;

import app.flow2.Composer;
import app.flow2.Composables;
import app.log.WalkScreenComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.Modifier2;

public final class IndexedContent implements Function2 {
    public final Modifier2 $modifier;
    public final int $index;
    public final int $changed;
    public final int $defaults;

    public IndexedContent(Modifier2 modifier, int index, int changed, int defaults) {
        this.$modifier = modifier;
        this.$index = index;
        this.$changed = changed;
        this.$defaults = defaults;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Modifier2 modifier = this.$modifier;
        int index = this.$index;
        Composer composer = (Composer) obj;
        // On every call the stored flags are ORed with 1 and passed through updateChangedFlags, so
        // stored flags of 4 go out as updateChangedFlags(5).
        int changed = Composables.updateChangedFlags(this.$changed | 1);
        WalkScreenComponents.SkeletonPlaceholder(modifier, index, composer, changed, this.$defaults);
        return Unit.INSTANCE;
    }
}
