/*
 * Stores a view model and ten xi.a_2 values, then on each invoke forwards all of them in
 * constructor order, together with the c1.m0_2 composer, to WidgetUtils.ProfileScreen.
 */
package app.ui2;

import app.ui.widgets.WidgetUtils;
import app.user.AppViewModel;

public final class FormContentLambda implements xi.e_2 {

    public final AppViewModel owner;

    public final xi.a_2 header;

    public final xi.a_2 title;

    public final xi.a_2 subtitle;

    public final xi.a_2 icon;

    public final xi.a_2 action;

    public final xi.a_2 footer;

    public final xi.a_2 leading;

    public final xi.a_2 trailing;

    public final xi.a_2 content;

    public final xi.a_2 extra;

    public FormContentLambda(AppViewModel owner, xi.a_2 header, xi.a_2 title, xi.a_2 subtitle, xi.a_2 icon, xi.a_2 action, xi.a_2 footer, xi.a_2 leading, xi.a_2 trailing, xi.a_2 content, xi.a_2 extra, int i) {
        this.owner = owner;
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.action = action;
        this.footer = footer;
        this.leading = leading;
        this.trailing = trailing;
        this.content = content;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c1.m0_2 composer = (c1.m0_2) obj;
        ((Integer) obj2).intValue();
        // The flag comes from the constant 9 passed through c1.u_2.M, not from any stored field,
        // so every call sends the same value.
        int iUpdateChangedFlags = c1.u_2.M(9);
        // The argument order must match ProfileScreen's parameter order; swapping two xi.a_2
        // fields would still compile but would route the wrong callback.
        WidgetUtils.ProfileScreen(this.owner, this.header, this.title, this.subtitle, this.icon, this.action, this.footer, this.leading, this.trailing, this.content, this.extra, composer, iUpdateChangedFlags);
        return ki.q_2.a;
    }
}
