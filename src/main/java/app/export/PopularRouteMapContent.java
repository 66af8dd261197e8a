/*
 * Captures every argument of the route map composable, plus its change flags, so the composition
 * can call it again. invoke casts its first argument to the composer and ignores the second. It
 * then forwards the seventeen stored values in constructor order, followed by the composer and the
 * refreshed flags.
 */
package app.export;

import app.flow2.Composer;
import app.flow2.Composables;
import app.ui.widgets.WidgetUtils;
import com.google.android.gms.maps.model.LatLng;
import com.solleza.strengthbuilder.model.PopularRoute;
import com.solleza.strengthbuilder.model.TerritoryCell;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import ui.Modifier2;

public final class PopularRouteMapContent implements Function2 {
    public final List $routes;
    public final List $cells;
    public final List $points;
    public final PopularRoute $selectedRoute;
    public final LatLng $center;
    public final boolean $showRoutes;
    public final Modifier2 $modifier;
    public final TerritoryCell $selectedCell;
    public final boolean $interactive;
    public final String $label;
    public final LatLng $startPoint;
    public final LatLng $endPoint;
    public final int $zoom;
    public final boolean $showEndMarker;
    public final Function2 $onMapClick;
    public final Function1 $onRouteSelected;
    public final Function1 $onCellSelected;
    /**
     * Flags recorded when the call was first made. Each invoke passes updateChangedFlags of this
     * value ORed with 1, so stored flags of 6 go out as updateChangedFlags(7).
     */
    public final int $changed;

    public PopularRouteMapContent(List routes, List cells, List points, PopularRoute selectedRoute, LatLng center, boolean showRoutes, Modifier2 modifier, TerritoryCell selectedCell, boolean interactive, String label, LatLng startPoint, LatLng endPoint, int zoom, boolean showEndMarker, Function2 onMapClick, Function1 onRouteSelected, Function1 onCellSelected, int changed) {
        this.$routes = routes;
        this.$cells = cells;
        this.$points = points;
        this.$selectedRoute = selectedRoute;
        this.$center = center;
        this.$showRoutes = showRoutes;
        this.$modifier = modifier;
        this.$selectedCell = selectedCell;
        this.$interactive = interactive;
        this.$label = label;
        this.$startPoint = startPoint;
        this.$endPoint = endPoint;
        this.$zoom = zoom;
        this.$showEndMarker = showEndMarker;
        this.$onMapClick = onMapClick;
        this.$onRouteSelected = onRouteSelected;
        this.$onCellSelected = onCellSelected;
        this.$changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = Composables.updateChangedFlags(this.$changed | 1);
        // The argument order must match the constructor parameters one for one. Several
        // neighbouring parameters share a type: three Lists, three LatLngs, three booleans and two
        // Function1s. Swapping, for example, the start and end points still compiles but hands the
        // map the wrong values.
        WidgetUtils.RouteMapContent(this.$routes, this.$cells, this.$points, this.$selectedRoute, this.$center, this.$showRoutes, this.$modifier, this.$selectedCell, this.$interactive, this.$label, this.$startPoint, this.$endPoint, this.$zoom, this.$showEndMarker, this.$onMapClick, this.$onRouteSelected, this.$onCellSelected, composer, changed);
        return Unit.INSTANCE;
    }
}
