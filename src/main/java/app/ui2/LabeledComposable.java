/*
 * Holds a label, enabled flag, tint, callback and two flag ints, and on invoke hands them with the
 * composer to ComposeHelpers.SurfaceText.
 */
package app.ui2;

import app.data.ComposeHelpers;

public final class LabeledComposable implements xi.e_2 {
    public final int $changed;
    public final xi.a_2 content;
    public final int $default;
    public final long tint;
    public final boolean enabled;
    public final String label;
    public LabeledComposable(String label, boolean enabled, long tint, xi.a_2 content, int $changed, int $default) {
        this.label = label;
        this.enabled = enabled;
        this.tint = tint;
        this.content = content;
        this.$changed = $changed;
        this.$default = $default;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c1.m0_2 composer = (c1.m0_2) composerArg;
        ((Integer) changedArg).getClass();
        ki.q_2 unit = ki.q_2.a;
        // Sets the lowest bit of the stored $changed before passing it through c1.u_2.M, so 6
        // becomes 7; $default goes on unchanged.
        int $changed$1 = c1.u_2.M($changed | 1);
        ComposeHelpers.SurfaceText(this.label, this.enabled, this.tint, this.content, composer, $changed$1, this.$default);
        return unit;
    }
}
