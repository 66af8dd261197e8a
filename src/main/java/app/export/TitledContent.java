/*
 * Keeps three strings, a modifier, a timestamp and two flag ints, and passes them to
 * AppUi.showInfoCard in the stored order on each invocation. The second argument must be an
 * Integer for the cast to pass, but its value is ignored. changed goes out with bit 0 set, so 8
 * becomes 9, while defaults is unchanged.
 */
package app.export;

import app.ui3.AppUi;

public final class TitledContent implements xi.e_2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final s1.q_2 modifier;
    public final int changed;
    public final int defaults;
    public final long timestamp;

    public TitledContent(String title, s1.q_2 modifier, String subtitle, String description, long timestamp, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.description = description;
        this.timestamp = timestamp;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c1.m0_2 $composer = (c1.m0_2) p0;
        ((Integer) p1).getClass();
        int $changed = c1.u_2.M(this.changed | 1);
        AppUi.showInfoCard(this.title, this.modifier, this.subtitle, this.description, this.timestamp, $composer, $changed, this.defaults);
        return ki.q_2.a;
    }
}
