/*
 * Calls SwitchViews.render with the stored enabled flag, the s1.n_2.a constant and the fixed ints
 * 90 and 2600. changed is passed with bit 0 set, so 2 becomes 3.
 */
package app.export;

import internal.SwitchViews;

public final class SwitchContent implements xi.e_2 {
    public final boolean enabled;
    public final int changed;

    public SwitchContent(int changed, boolean enabled) {
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c1.m0_2 $composer = (c1.m0_2) p0;
        ((Integer) p1).getClass();
        int $changed = c1.u_2.M(this.changed | 1);
        SwitchViews.render(this.enabled, s1.n_2.a, 90, 2600, $composer, $changed);
        return ki.q_2.a;
    }
}
