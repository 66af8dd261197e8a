/*
 * Holds every argument of one AppUi.showActionButton call and repeats that call with the given
 * composer each time it is invoked. All fields are final, so every invocation forwards the same
 * title, callback, icon, flags and times, and only the changed flag word is adjusted.
 */
package app.export;

import app.ui3.AppUi;

public final class ActionBarContent implements xi.e_2 {
    public final String title;
    public final xi.a_2 onClick;
    public final s1.q_2 modifier;
    public final f2.f_2 icon;
    public final boolean selected;
    public final boolean enabled;
    public final long startTime;
    public final long endTime;
    public final int changed;
    public final int defaults;

    public ActionBarContent(String title, xi.a_2 onClick, s1.q_2 modifier, f2.f_2 icon, boolean selected, boolean enabled, long startTime, long endTime, int changed, int defaults) {
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.icon = icon;
        this.selected = selected;
        this.enabled = enabled;
        this.startTime = startTime;
        this.endTime = endTime;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c1.m0_2 $composer = (c1.m0_2) p0;
        ((Integer) p1).getClass();
        // The cast of p1 only checks that it is an Integer, and its value is unused. changed goes
        // to c1.u_2.M with bit 0 forced on: 6 becomes 7, while an odd value such as 5 is
        // unchanged.
        int $changed = c1.u_2.M(this.changed | 1);
        AppUi.showActionButton(this.title, this.onClick, this.modifier, this.icon, this.selected, this.enabled, this.startTime, this.endTime, $composer, $changed, this.defaults);
        return ki.q_2.a;
    }
}
