/*
 * Calls ComposeHelpers.TintedSurface with the stored modifier, content, flags and defaults each
 * time it is invoked with a c1.m0_2 composer. The second argument is cast to Integer, which throws
 * on any other type, and its value is ignored.
 */
package app.ui2;

import app.data.ComposeHelpers;

public final class BadgesContinuation implements xi.e_2 {

    public final s1.q_2 modifier;

    public final m1.g_2 content;

    public final int changed;

    public final int defaults;

    public BadgesContinuation(s1.q_2 modifier, m1.g_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c1.m0_2 composer = (c1.m0_2) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored flags before passing them through c1.u_2.M.
        int iUpdateChangedFlags = c1.u_2.M(this.changed | 1);
        int i = this.defaults;
        ComposeHelpers.TintedSurface(this.modifier, this.content, composer, iUpdateChangedFlags, i);
        return ki.q_2.a;
    }
}
