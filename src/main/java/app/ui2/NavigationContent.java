/*
 * Unless skipped, emits one x0.v_2.r call whose click action is a cached UserDataAction over
 * repository and flag. Kind 0 pairs UserDataAction variant 0 with a BadgeButtons wrapper. Any
 * other kind pairs variant 1 with a ButtonContentLambda. Both wrappers are built from palette
 * through m1.h_2.e, and both branches return ki.q_2.a.
 */
package app.ui2;

import app.i18n.AppStrings;
import app.profile3.BadgeButtons;
import app.user.AppViewModel;

public final class NavigationContent implements xi.e_2 {

    public final int kind; public final AppViewModel repository;
    public final c1.h1_2 flag;
    public final AppStrings palette;

    /**
     * Parameter order differs from field order: kind comes first and the AppViewModel comes last.
     */
    public NavigationContent(int i, c1.h1_2 mutableState, AppStrings colors, AppViewModel appViewModel) {
        this.kind = i;
        this.repository = appViewModel;
        this.flag = mutableState;
        this.palette = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ki.q_2 unit = ki.q_2.a;
        switch (kind) {
            case 0:
                c1.m0_2 composer = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    composer.c0(-1526198795);
                    AppViewModel appViewModel = repository;
                    // The change test here is composer.h on repository. The UserDataAction is
                    // rebuilt only when that test reports a change or composer.P returns c1.n_2.a.
                    boolean changed = composer.h(appViewModel);
                    Object remembered = composer.P();
                    if (changed || remembered == c1.n_2.a) {
                        // Variant 0 looks up the signed-in user and launches a repository block,
                        // or shows a message when nobody is signed in.
                        remembered = new UserDataAction(appViewModel, flag, 0);
                        composer.n0(remembered);
                    }
                    xi.a_2 function0 = (xi.a_2) remembered;
                    composer.p(false);
                    x0.v_2.r(function0, null, false, null, null, null, m1.h_2.e(997528562, new BadgeButtons(palette, 29), composer), composer, 805306368, 510);
                }
                return unit;
            default:
                c1.m0_2 composer2 = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.V();
                } else {
                    composer2.c0(-1526211593);
                    AppViewModel appViewModel2 = repository;
                    boolean changed2 = composer2.h(appViewModel2);
                    Object remembered2 = composer2.P();
                    if (changed2 || remembered2 == c1.n_2.a) {
                        // Variant 1 clears flag first, then launches a reset for the signed-in
                        // user or shows a sign-in message.
                        remembered2 = new UserDataAction(appViewModel2, flag, 1);
                        composer2.n0(remembered2);
                    }
                    xi.a_2 function02 = (xi.a_2) remembered2;
                    composer2.p(false);
                    x0.v_2.r(function02, null, false, null, null, null, m1.h_2.e(-1483646031, new ButtonContentLambda(palette, 1), composer2), composer2, 805306368, 510);
                }
                return unit;
        }
    }
}
