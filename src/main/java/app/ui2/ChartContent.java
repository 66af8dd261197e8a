/*
 * A two-argument content callback whose output depends on which constructor built it. The first
 * constructor sets kind 0: invoke caches a ParamDispatcher over the three-argument function and
 * three c1.h1_2 values, then passes it to x0.v_2.r with the expanded flag and a
 * ButtonContentLambda built from palette. The second constructor sets kind 1: invoke wraps
 * ScreenTextContent, ScreenContent and ActivityLambda through m1.h_2.e and passes them with k9_2
 * colors to x0.t_2.b. Both variants skip building when the flag test and composer.E allow it.
 */
package app.ui2;

import app.i18n.AppStrings;
import app.screens.ActivityLambda;
import app.store.j9_2;
import app.store.k9_2;

public final class ChartContent implements xi.e_2 {

    /**
     * content holds an xi.f_2 when kind is 0 and an xi.a_2 when kind is 1, and invoke casts it to
     * the type that matches kind.
     */
    public final int kind; public final ki.c_2 content;
    public final boolean expanded;
    public final c1.h1_2 selection;
    /**
     * Holds the third c1.h1_2 for kind 0, which invoke casts back to c1.h1_2 before use, and the
     * r.d0_2 state for kind 1.
     */
    public final c1.z2_2 scrollState;
    public final c1.h1_2 pending;
    public final AppStrings palette;

    public ChartContent(xi.f_2 function3, boolean z, c1.h1_2 mutableState, c1.h1_2 mutableState2, c1.h1_2 mutableState3, AppStrings colors) {
        this.kind = 0;
        this.content = function3;
        this.expanded = z;
        this.selection = mutableState;
        this.pending = mutableState2;
        this.scrollState = mutableState3;
        this.palette = colors;
    }

    public ChartContent(AppStrings colors, xi.a_2 function0, boolean z, c1.h1_2 mutableState, r.d0_2 state, c1.h1_2 mutableState2) {
        this.kind = 1;
        this.palette = colors;
        this.content = function0;
        this.expanded = z;
        this.selection = mutableState;
        this.scrollState = state;
        this.pending = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ki.q_2 unit = ki.q_2.a;
        final c1.z2_2 state = this.scrollState;
        final ki.c_2 obj3 = this.content;
        final boolean z = this.expanded;
        final c1.h1_2 mutableState = this.selection;
        final c1.h1_2 mutableState2 = this.pending;
        final AppStrings colors = this.palette;
        switch (kind) {
            case 0: {
                c1.m0_2 composer = (c1.m0_2) obj;
                int intValue = ((Number) obj2).intValue();
                xi.f_2 function3 = (xi.f_2) obj3;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    composer.c0(762528830);
                    boolean changed = composer.f(function3);
                    c1.h1_2 mutableState3 = (c1.h1_2) state;
                    Object remembered = composer.P();
                    // The ParamDispatcher is rebuilt only when composer.f reports function3 as
                    // changed or the cached slot holds c1.n_2.a. Otherwise the instance stored
                    // through n0 is reused.
                    if (changed || remembered == c1.n_2.a) {
                        ParamDispatcher paramDispatcher = new ParamDispatcher(function3, mutableState, mutableState2, mutableState3, 2);
                        composer.n0(paramDispatcher);
                        remembered = paramDispatcher;
                    }
                    xi.a_2 function0 = (xi.a_2) remembered;
                    composer.p(false);
                    m1.g_2 buttonContent = m1.h_2.e(-763768720, new ButtonContentLambda(colors, 9), composer);
                    // The expanded flag z fills the third argument of x0.v_2.r here, whereas the
                    // kind 1 branch hands it to ActivityLambda instead.
                    x0.v_2.r(function0, null, z, null, null, null, buttonContent, composer, 805306368, 506);
                }
                return unit;
            }
            default: {
                c1.m0_2 composer2 = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.V();
                } else {
                    float height = k9_2.a;
                    j9_2 colors2 = k9_2.b(z1.s_2.f, composer2);
                    m1.g_2 e2 = m1.h_2.e(-1410145692, new ScreenTextContent(colors, 5), composer2);
                    m1.g_2 e3 = m1.h_2.e(1178692002, new ScreenContent((xi.a_2) obj3, colors, 17), composer2);
                    // ActivityLambda receives the expanded flag, the selection state, the r.d0_2
                    // state and the pending state, in that order.
                    m1.g_2 e4 = m1.h_2.e(-1448955239, new ActivityLambda(z, mutableState, state, mutableState2), composer2);
                    x0.t_2.b(e2, null, e3, e4, 0.0f, null, colors2, composer2, 3462, 178);
                }
                return unit;
            }
        }
    }
}
