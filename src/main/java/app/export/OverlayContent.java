/*
 * Calls one of two wrapper composables around a captured container modifier and content lambda,
 * chosen by variant. Variant 0 goes to the icon container and any other value goes to the
 * scaffold.
 */
package app.export;

import app.flow2.Composer;
import app.flow2.Composables;
import app.notify.AppHelpers;
import app.ui3.AppUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambda;
import ui.Modifier2;

public final class OverlayContent implements Function2 {
    public final int $variant;
    public final Modifier2 $container;
    public final ComposableLambda $content;

    public OverlayContent(Modifier2 container, ComposableLambda content, int changed, int variant) {
        this.$variant = variant;
        this.$container = container;
        this.$content = content;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.$variant;
        Composer composer = (Composer) obj;
        // The flags passed on always come from the fixed value 49, whatever flags were given at
        // construction. Both branches receive the same container and content.
        int changed = Composables.updateChangedFlags(49);
        switch (variant) {
            case 0:
                AppHelpers.iconContainer(this.$container, this.$content, composer, changed);
                break;
            default:
                AppUi.showScaffold(this.$container, this.$content, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
