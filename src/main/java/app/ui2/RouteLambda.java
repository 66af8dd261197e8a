/*
 * Captures the arguments of one of three calls and replays them with the composer when invoked:
 * kind 0 goes to ComposeHelpers.showRouteCard, kind 1 to x0.x0_2.b and kind 2 to x0.x2_2.b. The
 * eight shared fields are untyped slots whose contents depend on kind, so each constructor stores
 * values in its own layout and invoke casts them back with the matching one. Each call returns
 * ki.q_2.a.
 */
package app.ui2;

import com.google.android.gms.maps.model.LatLng;
import com.solleza.strengthbuilder.model.PopularRoute;
import app.data.ComposeHelpers;

public final class RouteLambda implements xi.e_2 {

    // Selects which composable the captured values are passed to.
    public final int kind;
    /**
     * Contents depend on kind: item holds the PopularRoute (0), the leading m1.g_2 (1) or the
     * x0.y2_2 value (2).
     */
    public final Object item;
    public final Object content;
    public final boolean changed;
    public final s1.q_2 modifier;
    public final Object $default;
    public final Object $changed;
    public final Object state;
    public final Object tint;

    /**
     * Kind 0 layout: content is the LatLng, changed the selected flag, and $default, $changed,
     * state and tint the four callbacks in order.
     */
    public RouteLambda(PopularRoute route, LatLng latLng, boolean selected, s1.q_2 modifier, xi.a_2 onGenerate, xi.a_2 onToggleSelect, xi.a_2 onSave, xi.a_2 onDelete, int $changed) {
        this.kind = 0;
        this.item = route;
        this.content = latLng;
        this.changed = selected;
        this.modifier = modifier;
        this.$default = onGenerate;
        this.$changed = onToggleSelect;
        this.state = onSave;
        this.tint = onDelete;
    }

    /**
     * Kind 1 layout: $default holds onClick, content the shape, $changed and state the two
     * parameter objects, tint the item state.
     */
    public RouteLambda(xi.a_2 onClick, m1.g_2 leadingContent, s1.q_2 modifier, boolean enabled, z1.n0_2 shape, x0.j0_2 textFieldParams, x0.l0_2 outlinedParams, t.u_2 itemState, int state) {
        this.kind = 1;
        this.$default = onClick;
        this.item = leadingContent;
        this.modifier = modifier;
        this.changed = enabled;
        this.content = shape;
        this.$changed = textFieldParams;
        this.state = outlinedParams;
        this.tint = itemState;
    }

    /**
     * Kind 2 layout: content holds clickState, $default the button parameters, $changed and state
     * the two xi.e_2 contents, tint the delayed task.
     */
    public RouteLambda(x0.y2_2 scaffoldParams, s1.q_2 modifier2, x0.x1_2 clickState, x0.q1_2 buttonParams, xi.e_2 mainContent, xi.e_2 bottomContent, boolean enabled, x1.t_2 delayedTask, int i) {
        this.kind = 2;
        this.item = scaffoldParams;
        this.modifier = modifier2;
        this.content = clickState;
        this.$default = buttonParams;
        this.$changed = mainContent;
        this.state = bottomContent;
        this.changed = enabled;
        this.tint = delayedTask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                // Casts must mirror the kind 0 constructor; reading a slot as the wrong type
                // throws ClassCastException.
                PopularRoute route = (PopularRoute) item;
                LatLng latLng = (LatLng) content;
                boolean selected = changed;
                xi.a_2 onGenerate = (xi.a_2) $default;
                xi.a_2 onToggleSelect = (xi.a_2) $changed;
                xi.a_2 onSave = (xi.a_2) state;
                xi.a_2 onDelete = (xi.a_2) tint;
                c1.m0_2 composer = (c1.m0_2) composerArg;
                ((Integer) changedArg).getClass();
                // This local int shadows the state field from here on; onSave was read from the
                // field first, and moving this line above that read would make it refer to the
                // int.
                int state = c1.u_2.M(1572865);
                ComposeHelpers.showRouteCard(route, latLng, selected, modifier, onGenerate, onToggleSelect, onSave, onDelete, composer, state);
                return ki.q_2.a;
            }
            case 1: {
                xi.a_2 onClick = (xi.a_2) $default;
                m1.g_2 leadingContent = (m1.g_2) item;
                s1.q_2 modifier2 = modifier;
                boolean enabled = changed;
                z1.n0_2 shape = (z1.n0_2) content;
                x0.j0_2 textFieldParams2 = (x0.j0_2) $changed;
                x0.l0_2 outlinedParams = (x0.l0_2) state;
                t.u_2 itemState = (t.u_2) tint;
                c1.m0_2 composer2 = (c1.m0_2) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 1 uses the constant 439; kinds 0 and 2 both use 1572865.
                int state2 = c1.u_2.M(439);
                x0.x0_2.b(onClick, leadingContent, modifier2, enabled, shape, textFieldParams2, outlinedParams, itemState, composer2, state2);
                return ki.q_2.a;
            }
            default: {
                x0.y2_2 config = (x0.y2_2) item;
                s1.q_2 modifier2 = modifier;
                x0.x1_2 params = (x0.x1_2) content;
                x0.q1_2 prefs = (x0.q1_2) $default;
                // This local shadows the content field; params was read from the field just above,
                // so keep that read first.
                xi.e_2 content = (xi.e_2) $changed;
                xi.e_2 bottom = (xi.e_2) state;
                boolean enabled = changed;
                x1.t_2 delayedTask = (x1.t_2) tint;
                c1.m0_2 composer3 = (c1.m0_2) composerArg;
                ((Integer) changedArg).getClass();
                int state3 = c1.u_2.M(1572865);
                x0.x2_2.b(config, modifier2, params, prefs, content, bottom, enabled, delayedTask, composer3, state3);
                return ki.q_2.a;
            }
        }
    }
}
