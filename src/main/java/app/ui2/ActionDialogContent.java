/*
 * Takes a c1.m0_2 and an int flag value, and either skips or emits one x0.v_2.b call wired to a
 * cached CallbackAction. The kind field picks one of two variants. They differ only in the
 * CallbackAction variant (0 or 1), the ThemeColors color and the ThemeStyles style passed on. The
 * action, state and onDismiss fields go to CallbackAction unchanged, and both paths return
 * ki.q_2.a.
 */
package app.ui2;

import theme.ThemeColors;

public final class ActionDialogContent implements xi.e_2 {

    /**
     * kind selects the branch in invoke: 0 takes the first branch and any other value takes the
     * default branch.
     */
    public final int kind; public final xi.e_2 action; public final c1.h1_2 state; public final c1.h1_2 onDismiss;


    public ActionDialogContent(xi.e_2 function2, c1.h1_2 mutableState, c1.h1_2 mutableState2, int i) {
        this.kind = i;
        this.action = function2;
        this.state = mutableState;
        this.onDismiss = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ki.q_2 unit = ki.q_2.a;
        final xi.e_2 function2 = this.action;
        final c1.h1_2 mutableState = this.state;

        final c1.h1_2 mutableState2 = this.onDismiss;
        switch (kind) {
            case 0: {
                c1.m0_2 composer = (c1.m0_2) obj;
                // Skips the content when the composer reports nothing to recompose
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    composer.c0(-258414561);
                    boolean changed = composer.f(function2);
                    Object remembered = composer.P();
                    // A CallbackAction is built only when composer.f reports function2 as changed
                    // or composer.P returns the c1.n_2.a marker. Otherwise the object stored
                    // earlier through n0 is reused, so repeated invocations keep the same callback
                    // instance.
                    if (changed || remembered == c1.n_2.a) {
                        remembered = new CallbackAction(function2, mutableState, mutableState2, 0);
                        composer.n0(remembered);
                    }
                    xi.a_2 callbackAction = (xi.a_2) remembered;
                    composer.p(false);
                    z.r1_2 contentPadding = x0.b0_2.a;
                    x0.v_2.b(callbackAction, null, false, null, x0.b0_2.a(ThemeColors.primaryColor, 0L, composer, 14), null, null, null, ThemeStyles.errorStyle, composer, 805306368, 494);
                }
                return unit;
            }
            default: {
                c1.m0_2 composer2 = (c1.m0_2) obj;
                // Same skip test as the first branch. With flags 6, 6 & 3 is 2, so composer2.V
                // runs if E is true. With flags 7, 7 & 3 is 3, so the content is built regardless
                // of E.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.V();
                } else {
                    composer2.c0(1956505798);
                    boolean changed2 = composer2.f(function2);
                    Object remembered2 = composer2.P();
                    if (changed2 || remembered2 == c1.n_2.a) {
                        // Variant 1 here, together with tertiaryColor and quoteStyle below, is all
                        // that sets this branch apart from the first.
                        remembered2 = new CallbackAction(function2, mutableState, mutableState2, 1);
                        composer2.n0(remembered2);
                    }
                    xi.a_2 callbackAction2 = (xi.a_2) remembered2;
                    composer2.p(false);
                    z.r1_2 contentPadding2 = x0.b0_2.a;
                    x0.v_2.b(callbackAction2, null, false, null, x0.b0_2.a(ThemeColors.tertiaryColor, 0L, composer2, 14), null, null, null, ThemeStyles.quoteStyle, composer2, 805306368, 494);
                }
                return unit;
            }
        }
    }
}
