/*
 * Function2 that draws one of four screens chosen by kind, passing the stored action and the fixed
 * value c1.u_2.M(1). Kind 0 uses ClickableContent, 1 uses PermissionsScreen, 2 uses
 * ActionBarScaffold, and any other kind uses HeaderActionButton. The Integer argument is only
 * unboxed, so a null there throws NullPointerException before anything is drawn.
 */
package app.profile3;

import app.dispatch3.DateSeparator;
import app.log.WalkScreenComponents;
import maps.internal.ScreenHelpers;

import app.flow2.Composer;

import xi.Function0;
import xi.Function2;

public final class RouteAction implements Function2 {
    public final int kind;
    public final Function0 action;
    public RouteAction(Function0 action, int flags, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = c1.u_2.M(1);
                DateSeparator.ClickableContent(this.action, composer, i);
                return ki.Unit.a;
            case 1:
                Composer composer1 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i1 = c1.u_2.M(1);
                ScreenHelpers.PermissionsScreen(this.action, composer1, i1);
                return ki.Unit.a;
            case 2:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = c1.u_2.M(1);
                WalkScreenComponents.ActionBarScaffold(this.action, composer2, i2);
                return ki.Unit.a;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i3 = c1.u_2.M(1);
                // Every kind other than 0, 1 and 2 lands here, so an out-of-range kind still draws
                // the header button.
                WalkScreenComponents.HeaderActionButton(this.action, composer3, i3);
                return ki.Unit.a;
        }
    }
}
