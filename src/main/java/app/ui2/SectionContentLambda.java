/*
 * Captures a view model and five xi.a_2 values, and when invoked with a c1.m0_2 composer hands
 * them in the same order to WidgetUtils.ProfileDetailScreen, along with a flag derived from the
 * constant 9.
 */
package app.ui2;

import app.ui.widgets.WidgetUtils;
import app.user.AppViewModel;

public final class SectionContentLambda implements xi.e_2 {

    public final AppViewModel owner;

    public final xi.a_2 header;

    public final xi.a_2 title;

    public final xi.a_2 subtitle;

    public final xi.a_2 icon;

    public final xi.a_2 action;

    public SectionContentLambda(AppViewModel owner, xi.a_2 header, xi.a_2 title, xi.a_2 subtitle, xi.a_2 icon, xi.a_2 action, int i) {
        this.owner = owner;
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c1.m0_2 composer = (c1.m0_2) obj;
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags = c1.u_2.M(9);
        // The five xi.a_2 arguments share one type, so the compiler cannot catch a swapped order.
        WidgetUtils.ProfileDetailScreen(this.owner, this.header, this.title, this.subtitle, this.icon, this.action, composer, iUpdateChangedFlags);
        return ki.q_2.a;
    }
}
