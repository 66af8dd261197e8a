/*
 * Renders one of two pieces of content by kind, using Object fields so that each constructor can
 * store different types. Kind 0 sets up a node on the composer and draws a route map inside it
 * through ComposeHelpers.drawRouteMap with a remembered toggle callback. Kind 1 calls x0.l5_2.a.a
 * with the stored booleans and three stored objects. Each constructor fixes its kind, so the casts
 * in invoke agree with what was stored.
 */
package app.export;

import app.ui2.StateCallback;
import app.data.ComposeHelpers;
import java.util.List;

public final class ScaffoldContent implements xi.e_2 {
    public final int kind;
    public final Object content;
    public final Object items;
    public final Object onClick;
    public final boolean selected;
    public final boolean enabled;

    /**
     * For kind 0, two lists are stored, and the c1.h1_2 is kept in onClick so that invoke can wrap
     * it in a StateCallback.
     */
    public ScaffoldContent(List items, boolean selected, List content, boolean enabled, c1.h1_2 state) {
        this.kind = 0;
        this.items = items;
        this.selected = selected;
        this.content = content;
        this.enabled = enabled;
        this.onClick = state;
    }

    /**
     * For kind 1, items, content and onClick serve only as storage, to be cast back to x.k_2,
     * x0.t8_2 and z1.n0_2.
     */
    public ScaffoldContent(boolean selected, boolean enabled, x.k_2 sharedFlowHolder, x0.t8_2 options, z1.n0_2 brushHolder) {
        this.kind = 1;
        this.selected = selected;
        this.enabled = enabled;
        this.items = sharedFlowHolder;
        this.content = options;
        this.onClick = brushHolder;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c1.m0_2 $composer = (c1.m0_2) p0;
        int $force = ((Number) p1).intValue();
        switch (this.kind) {
            case 0:
                if (($force & 3) != 2 || !$composer.E()) {
                    s1.n_2 arrangement = s1.n_2.a;
                    // The background arguments z1.y_2.d(4278850570L) and z1.y_2.b are constants,
                    // so this modifier does not depend on any field.
                    s1.q_2 modifier = t.n_2.g(z.a2_2.d(arrangement, 1.0f), z1.y_2.d(4278850570L), z1.y_2.b);
                    List contentList = (List) this.content;
                    List itemList = (List) this.items;
                    boolean isSelected = this.selected;
                    c1.h1_2 state = (c1.h1_2) this.onClick;
                    boolean isEnabled = this.enabled;
                    q2.p0_2 measurePolicy = z.o_2.d(s1.b_2.a, false);
                    // Long.hashCode folds the composer's long field T into an int by XOR-ing its
                    // high and low 32 bits.
                    int keyHash = Long.hashCode($composer.T);
                    c1.v1_2 localMap = $composer.l();
                    s1.q_2 materialized = s1.a_2.c($composer, modifier);
                    s2.h_2.q.getClass();
                    s2.f_2 constructor = s2.g_2.b;
                    // Emits the box node: create it while inserting, otherwise reuse the existing one
                    $composer.g0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.q0();
                    }
                    c1.u_2.J($composer, measurePolicy, s2.g_2.f);
                    c1.u_2.J($composer, localMap, s2.g_2.e);
                    c1.u_2.J($composer, keyHash, s2.g_2.g);
                    c1.u_2.F($composer, s2.g_2.h);
                    c1.u_2.J($composer, materialized, s2.g_2.d);
                    s1.q_2 fillModifier = z.a2_2.d(arrangement, 1.0f);
                    $composer.c0(-434207608);
                    // A new StateCallback(state, 23) is built and handed to n0 only when P()
                    // returns the c1.n_2.a value. Otherwise the object returned by P() is reused
                    // as the toggle, so the callback is not rebuilt on every pass.
                    Object remembered = $composer.P();
                    if (remembered == c1.n_2.a) {
                        StateCallback callback = new StateCallback(state, 23);
                        $composer.n0(callback);
                        remembered = callback;
                    }
                    xi.a_2 onToggle = (xi.a_2) remembered;
                    $composer.p(false);
                    // Here expanded is fixed to true, visible to false and checked to true,
                    // whatever the instance holds. Only selected, enabled and the two lists come
                    // from fields.
                    ComposeHelpers.drawRouteMap(itemList, isSelected, fillModifier, contentList, true, isEnabled, false, true, onToggle, $composer, 114844032, 0);
                    $composer.p(true);
                    break;
                } else {
                    $composer.V();
                    break;
                }
            default:
                // Kind 1 gates drawing on the composer's S method, called with bit 0 of $force and
                // the low-two-bits test. When S returns false, only V() is called.
                if ($composer.S($force & 1, ($force & 3) != 2)) {
                    x0.l5_2 defaults = x0.l5_2.a;
                    x.k_2 sharedFlowHolder = (x.k_2) this.items;
                    x0.t8_2 options = (x0.t8_2) this.content;
                    z1.n0_2 brushHolder = (z1.n0_2) this.onClick;
                    defaults.a(this.selected, this.enabled, sharedFlowHolder, null, options, brushHolder, 0.0f, 0.0f, $composer, 100663296, 200);
                } else {
                    $composer.V();
                    break;
                }
                break;
        }
        return ki.q_2.a;
    }
}
