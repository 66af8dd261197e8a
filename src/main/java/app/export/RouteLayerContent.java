/*
 * Calls one of three chart or route-layer composables again with captured arguments, chosen by a
 * variant number. The renderer constructor always sets variant 2 and keeps the renderer in
 * $slices. The list constructor takes the variant from the caller and keeps the list there. The
 * type held in $slices must therefore agree with the variant, or the casts in invoke fail.
 */
package app.export;

import app.notify.AppHelpers;
import app.flow2.Composer;
import app.flow2.Composables;
import app.store.RouteLayerRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;
import ui.Modifier2;

public final class RouteLayerContent implements Function2 {
    public final int $variant;
    /**
     * Holds either a List of slices or a RouteLayerRenderer, depending on which constructor ran.
     */
    public final Object $slices;
    public final long $pulseMs;
    public final Modifier2 $modifier;
    public final float $sweep;

    public RouteLayerContent(RouteLayerRenderer routeLayerRenderer, Modifier2 modifier, float sweep, long pulseMs, int changed) {
        this.$variant = 2;
        this.$slices = routeLayerRenderer;
        this.$modifier = modifier;
        this.$sweep = sweep;
        this.$pulseMs = pulseMs;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 and 1 cast $slices to List and pass pulseMs before the modifier. Any other
        // value, including one given to the list constructor, casts $slices to RouteLayerRenderer
        // and calls render with modifier, sweep, then pulseMs.
        switch (this.$variant) {
            case 0:
                List slices = (List) this.$slices;
                Modifier2 modifier = this.$modifier;
                float sweep = this.$sweep;
                Composer composer = (Composer) obj;
                int changed = Composables.updateChangedFlags(49);
                AppHelpers.barChart(slices, this.$pulseMs, modifier, sweep, composer, changed);
                return Unit.INSTANCE;
            case 1:
                List slices2 = (List) this.$slices;
                Modifier2 modifier2 = this.$modifier;
                float sweep2 = this.$sweep;
                Composer composer2 = (Composer) obj;
                int changed2 = Composables.updateChangedFlags(49);
                AppHelpers.legendBarChart(slices2, this.$pulseMs, modifier2, sweep2, composer2, changed2);
                return Unit.INSTANCE;
            default:
                RouteLayerRenderer routeLayerRenderer = (RouteLayerRenderer) this.$slices;
                Composer composer3 = (Composer) obj;
                int changed3 = Composables.updateChangedFlags(3073);
                routeLayerRenderer.render(this.$modifier, this.$sweep, this.$pulseMs, composer3, changed3);
                return Unit.INSTANCE;
        }
    }

    public RouteLayerContent(List list, long pulseMs, Modifier2 modifier, float sweep, int changed, int variant) {
        this.$variant = variant;
        this.$slices = list;
        this.$pulseMs = pulseMs;
        this.$modifier = modifier;
        this.$sweep = sweep;
    }
}
