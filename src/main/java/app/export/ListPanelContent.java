/*
 * Captures the eleven values of one ComposeHelpers.drawRouteMap call (two lists, five booleans, a
 * modifier, a callback and two flag ints) and issues that call when invoked with a composer and an
 * Integer. ScaffoldContent reaches the same drawRouteMap with fixed flags and some booleans
 * forced.
 */
package app.export;

import app.data.ComposeHelpers;
import java.util.List;

public final class ListPanelContent implements xi.e_2 {
    public final List items;
    public final boolean selected;
    public final s1.q_2 modifier;
    public final List entries;
    public final boolean expanded;
    public final boolean enabled;
    public final boolean visible;
    public final xi.a_2 onClick;
    public final int changed;
    public final int defaults;
    public final boolean checked;

    public ListPanelContent(List items, boolean selected, s1.q_2 modifier, List entries, boolean expanded, boolean enabled, boolean visible, boolean checked, xi.a_2 onClick, int changed, int defaults) {
        this.items = items;
        this.selected = selected;
        this.modifier = modifier;
        this.entries = entries;
        this.expanded = expanded;
        this.enabled = enabled;
        this.visible = visible;
        this.checked = checked;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c1.m0_2 $composer = (c1.m0_2) p0;
        ((Integer) p1).getClass();
        // The cast of p1 only checks its type. The flag word used is changed with bit 0 set, so 4
        // becomes 5, while defaults is passed through untouched.
        int $changed = c1.u_2.M(this.changed | 1);
        ComposeHelpers.drawRouteMap(this.items, this.selected, this.modifier, this.entries, this.expanded, this.enabled, this.visible, this.checked, this.onClick, $composer, $changed, this.defaults);
        return ki.q_2.a;
    }
}
