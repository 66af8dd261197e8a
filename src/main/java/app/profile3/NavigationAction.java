/*
 * Function0 that acts on a stored navigator according to kind. Each kind either calls f0_2.m with
 * a fixed route string or calls the navigator's n(). The mapping is many to one: several kinds
 * share a route, and fourteen kinds call n().
 */
package app.profile3;

import j9.f0_2;

import ki.Unit;

import xi.Function0;

public final class NavigationAction implements Function0 {
    public final f0_2 navigator;
    public final int kind;
    public NavigationAction(f0_2 navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Every route call passes null and 6 as its last two arguments, so only the route
                // string differs between kinds.
                f0_2.m(this.navigator, "walk_session", null, 6);
                return Unit.a;
            case 1:
                f0_2.m(this.navigator, "walk_history", null, 6);
                return Unit.a;
            case 2:
                // Kinds 2 and 17 both use "shop", as does any unlisted kind through the fallback
                // after the switch.
                f0_2.m(this.navigator, "shop", null, 6);
                return Unit.a;
            case 3:
                // Kind 3, like kinds 5 to 8, 12 to 16, 18, 19, 22 and 23, takes no route and only
                // calls n().
                this.navigator.n();
                return Unit.a;
            case 4:
                f0_2.m(this.navigator, "admin_roles", null, 6);
                return Unit.a;
            case 5:
                this.navigator.n();
                return Unit.a;
            case 6:
                this.navigator.n();
                return Unit.a;
            case 7:
                this.navigator.n();
                return Unit.a;
            case 8:
                this.navigator.n();
                return Unit.a;
            case 9:
                // Kinds 9 and 28 both lead to "reminders", and each must be changed separately.
                f0_2.m(this.navigator, "reminders", null, 6);
                return Unit.a;
            case 10:
                f0_2.m(this.navigator, "feedback", null, 6);
                return Unit.a;
            case 11:
                f0_2.m(this.navigator, "blocked", null, 6);
                return Unit.a;
            case 12:
                this.navigator.n();
                return Unit.a;
            case 13:
                this.navigator.n();
                return Unit.a;
            case 14:
                this.navigator.n();
                return Unit.a;
            case 15:
                this.navigator.n();
                return Unit.a;
            case 16:
                this.navigator.n();
                return Unit.a;
            case 17:
                f0_2.m(this.navigator, "shop", null, 6);
                return Unit.a;
            case 18:
                this.navigator.n();
                return Unit.a;
            case 19:
                this.navigator.n();
                return Unit.a;
            case 20:
                // Kinds 20 and 21 choose the two map routes, global and territory.
                f0_2.m(this.navigator, "global_map", null, 6);
                return Unit.a;
            case 21:
                f0_2.m(this.navigator, "territory_map", null, 6);
                return Unit.a;
            case 22:
                this.navigator.n();
                return Unit.a;
            case 23:
                this.navigator.n();
                return Unit.a;
            case 24:
                f0_2.m(this.navigator, "admin", null, 6);
                return Unit.a;
            case 25:
                f0_2.m(this.navigator, "insights", null, 6);
                return Unit.a;
            case 26:
                f0_2.m(this.navigator, "achievements", null, 6);
                return Unit.a;
            case 27:
                f0_2.m(this.navigator, "settings", null, 6);
                return Unit.a;
            case 28:
                f0_2.m(this.navigator, "reminders", null, 6);
                return Unit.a;
        }
        // Reached for a negative kind or one above 28, so kind 29, for example, goes to "shop"
        // instead of failing.
        f0_2.m(this.navigator, "shop", null, 6);
        return Unit.a;
    }
}
