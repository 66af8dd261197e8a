/*
 * Renders owner groups by passing the stored item list and modifier, the composer from the first
 * argument, and the flags from c1.u_2.M(1) to ComposeHelpers.renderOwnerGroups.
 */
package app.ui2;

import app.data.ComposeHelpers;
import java.util.List;

public final class ListPanel implements xi.e_2 {
    public final int $labelState;
    public final List $items;
    public final s1.q_2 $styles;

    public ListPanel(List $items, s1.q_2 $styles2, int $scores, int $labelState) {
        this.$labelState = $labelState;
        this.$items = $items;
        this.$styles = $styles2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Both branches make the same call, so the mode value does not change the result.
        int mode = this.$labelState;
        c1.m0_2 $composer = (c1.m0_2) o;
        ((Integer) o1).getClass();
        switch (mode) {
            case 0:
                {
                    // The flags come from c1.u_2.M(1) alone, not from a stored value.
                    int changed = c1.u_2.M(1);
                    ComposeHelpers.renderOwnerGroups(this.$items, this.$styles, $composer, changed);
                    break;
                }
            default:
                {
                    int changed = c1.u_2.M(1);
                    ComposeHelpers.renderOwnerGroups(this.$items, this.$styles, $composer, changed);
                    break;
                }
        }
        return ki.q_2.a;
    }
}
