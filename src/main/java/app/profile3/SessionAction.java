/*
 * Function2 that draws DateSeparator.TimedActionContent with the stored time, enabled flag and
 * action, using the given Composer and the fixed value c1.u_2.M(1). It returns Unit.
 */
package app.profile3;

import app.dispatch3.DateSeparator;

import app.flow2.Composer;

import xi.Function0;
import xi.Function2;

public final class SessionAction implements Function2 {
    public final long time;
    public final boolean enabled;
    public final Function0 action;

    public SessionAction(long time, boolean enabled, Function0 action, int flags) {
        this.time = time;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        DateSeparator.TimedActionContent(this.time, this.enabled, this.action, (Composer) obj, c1.u_2.M(1));
        return ki.Unit.a;
    }
}
