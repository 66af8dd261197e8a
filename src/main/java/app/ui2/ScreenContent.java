/*
 * Composes one of eighteen layouts chosen by caseIndex, each using the same AppStrings and click
 * callback. Cases take three shapes. The first is x0.v_2.h around an IconSwitchLambda or
 * ScreenTextContent body. The second is x0.v_2.r around a BadgeButtons or ButtonContentLambda
 * body. The third is x0.t_2.b, which takes colors from x0.k9_2.b and a nested ScreenContent built
 * for another case. Every nested instance points at a first-shape case, so nesting never goes
 * deeper than one level.
 */
package app.ui2;

import app.i18n.AppStrings;
import app.profile3.BadgeButtons;

/**
 * Instances are created both directly and from cases 1, 4, 11 and 16 of this class. uiState and
 * onAction are final and are set only by the constructors.
 */
public final class ScreenContent implements xi.e_2 {
    public final int caseIndex;
    public final AppStrings uiState;
    public final xi.a_2 onAction;

    /**
     * The two constructors differ only in parameter order and fill the same three fields, so both
     * orders give equal state. The nested calls below use the onAction-first form.
     */
    public ScreenContent(AppStrings uiState, xi.a_2 onAction, int caseIndex) {
        this.caseIndex = caseIndex;
        this.uiState = uiState;
        this.onAction = onAction;
    }

    public ScreenContent(xi.a_2 onAction, AppStrings uiState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onAction = onAction;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // function0 and this.onAction are the same reference, and the cases use either name.
        int i = this.caseIndex;
        xi.a_2 function0 = this.onAction;
        ki.q_2 unit = ki.q_2.a;
        AppStrings appStrings = this.uiState;
        // Each case skips recomposition when the low change bits report "unchanged" and the composer allows skipping.
        switch (i) {
            // Case 0 passes the callback to x0.v_2.h with IconSwitchLambda(appStrings, 1) as the
            // body. It is also the content that case 1 nests.
            case 0:
                c1.m0_2 composer = (c1.m0_2) obj;
                // A second argument that is not a Number throws ClassCastException here before
                // anything is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // Each shape passes its own fixed pair of trailing ints: 1572864 and 62 for
                    // x0.v_2.h, 805306368 and 510 for x0.v_2.r, and 390 and 186 for x0.t_2.b. A
                    // copied case keeps its shape's pair.
                    x0.v_2.h(this.onAction, null, false, null, null, m1.h_2.e(1958372758, new IconSwitchLambda(appStrings, 1), composer), composer, 1572864, 62);
                }
                return unit;
            // Case 1 gets colors from x0.k9_2.b with z1.s_2.f. It then gives x0.t_2.b
            // IconSwitchLambda(appStrings, 0) in its first slot and a case-0 ScreenContent in its
            // third slot, so the callback reaches x0.t_2.b only through that nested content.
            case 1:
                c1.m0_2 composer2 = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.V();
                } else {
                    float f = x0.k9_2.a;
                    x0.j9_2 colors = x0.k9_2.b(z1.s_2.f, composer2);
                    x0.t_2.b(m1.h_2.e(1059435766, new IconSwitchLambda(appStrings, 0), composer2), null, m1.h_2.e(1051436792, new ScreenContent(function0, appStrings, 0), composer2), null, 0.0f, null, colors, composer2, 390, 186);
                }
                return unit;
            // Case 2, like cases 5 through 9, passes the callback to x0.v_2.r with a BadgeButtons
            // body. Only the BadgeButtons index differs: 8, 10, 17, 23, 24 and 26 in case order.
            case 2:
                c1.m0_2 composer3 = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.E()) {
                    composer3.V();
                } else {
                    x0.v_2.r(this.onAction, null, false, null, null, null, m1.h_2.e(30583499, new BadgeButtons(appStrings, 8), composer3), composer3, 805306368, 510);
                }
                return unit;
            // Case 3 is the x0.v_2.h content that case 4 nests, with IconSwitchLambda index 4.
            case 3:
                c1.m0_2 composer4 = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.E()) {
                    composer4.V();
                } else {
                    x0.v_2.h(this.onAction, null, false, null, null, m1.h_2.e(1120599350, new IconSwitchLambda(appStrings, 4), composer4), composer4, 1572864, 62);
                }
                return unit;
            // Case 4 repeats case 1 with IconSwitchLambda index 3 in the first slot and a nested
            // case 3.
            case 4:
                c1.m0_2 composer5 = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.E()) {
                    composer5.V();
                } else {
                    float f2 = x0.k9_2.a;
                    x0.j9_2 colors2 = x0.k9_2.b(z1.s_2.f, composer5);
                    x0.t_2.b(m1.h_2.e(-1951683434, new IconSwitchLambda(appStrings, 3), composer5), null, m1.h_2.e(-352534376, new ScreenContent(function0, appStrings, 3), composer5), null, 0.0f, null, colors2, composer5, 390, 186);
                }
                return unit;
            case 5:
                c1.m0_2 composer6 = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.E()) {
                    composer6.V();
                } else {
                    x0.v_2.r(this.onAction, null, false, null, null, null, m1.h_2.e(-1531861709, new BadgeButtons(appStrings, 10), composer6), composer6, 805306368, 510);
                }
                return unit;
            case 6:
                c1.m0_2 composer7 = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.E()) {
                    composer7.V();
                } else {
                    x0.v_2.r(this.onAction, null, false, null, null, null, m1.h_2.e(-1770313894, new BadgeButtons(appStrings, 17), composer7), composer7, 805306368, 510);
                }
                return unit;
            case 7:
                c1.m0_2 composer8 = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.E()) {
                    composer8.V();
                } else {
                    x0.v_2.r(this.onAction, null, false, null, null, null, m1.h_2.e(1630083793, new BadgeButtons(appStrings, 23), composer8), composer8, 805306368, 510);
                }
                return unit;
            case 8:
                c1.m0_2 composer9 = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.E()) {
                    composer9.V();
                } else {
                    x0.v_2.r(this.onAction, null, false, null, null, null, m1.h_2.e(169073128, new BadgeButtons(appStrings, 24), composer9), composer9, 805306368, 510);
                }
                return unit;
            case 9:
                c1.m0_2 composer10 = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.E()) {
                    composer10.V();
                } else {
                    x0.v_2.r(this.onAction, null, false, null, null, null, m1.h_2.e(-1093041917, new BadgeButtons(appStrings, 26), composer10), composer10, 805306368, 510);
                }
                return unit;
            // Cases 10 and 11 repeat the 3 and 4 pattern. Case 10 is the x0.v_2.h body with
            // IconSwitchLambda index 23, and case 11 nests it beside IconSwitchLambda index 22.
            case 10:
                c1.m0_2 composer11 = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.E()) {
                    composer11.V();
                } else {
                    x0.v_2.h(this.onAction, null, false, null, null, m1.h_2.e(-1604041052, new IconSwitchLambda(appStrings, 23), composer11), composer11, 1572864, 62);
                }
                return unit;
            case 11:
                c1.m0_2 composer12 = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.E()) {
                    composer12.V();
                } else {
                    float f3 = x0.k9_2.a;
                    x0.j9_2 colors3 = x0.k9_2.b(z1.s_2.f, composer12);
                    x0.t_2.b(m1.h_2.e(1046940484, new IconSwitchLambda(appStrings, 22), composer12), null, m1.h_2.e(990075138, new ScreenContent(function0, appStrings, 10), composer12), null, 0.0f, null, colors3, composer12, 390, 186);
                }
                return unit;
            // Cases 12 to 14 use x0.v_2.r like case 2, but with ButtonContentLambda bodies at
            // indexes 3, 5 and 10.
            case 12:
                c1.m0_2 composer13 = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.E()) {
                    composer13.V();
                } else {
                    x0.v_2.r(this.onAction, null, false, null, null, null, m1.h_2.e(-2016096653, new ButtonContentLambda(appStrings, 3), composer13), composer13, 805306368, 510);
                }
                return unit;
            case 13:
                c1.m0_2 composer14 = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.E()) {
                    composer14.V();
                } else {
                    x0.v_2.r(this.onAction, null, false, null, null, null, m1.h_2.e(759301471, new ButtonContentLambda(appStrings, 5), composer14), composer14, 805306368, 510);
                }
                return unit;
            case 14:
                c1.m0_2 composer15 = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.E()) {
                    composer15.V();
                } else {
                    x0.v_2.r(this.onAction, null, false, null, null, null, m1.h_2.e(-1308641294, new ButtonContentLambda(appStrings, 10), composer15), composer15, 805306368, 510);
                }
                return unit;
            // Case 15 uses ScreenTextContent(appStrings, 2) as the x0.v_2.h body. Case 16 nests
            // it, with ScreenTextContent(appStrings, 1) in its own first slot.
            case 15:
                c1.m0_2 composer16 = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.E()) {
                    composer16.V();
                } else {
                    x0.v_2.h(this.onAction, null, false, null, null, m1.h_2.e(1733514150, new ScreenTextContent(appStrings, 2), composer16), composer16, 1572864, 62);
                }
                return unit;
            case 16:
                c1.m0_2 composer17 = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.E()) {
                    composer17.V();
                } else {
                    float f4 = x0.k9_2.a;
                    x0.j9_2 colors4 = x0.k9_2.b(z1.s_2.f, composer17);
                    x0.t_2.b(m1.h_2.e(-1056244986, new ScreenTextContent(appStrings, 1), composer17), null, m1.h_2.e(101287304, new ScreenContent(function0, appStrings, 15), composer17), null, 0.0f, null, colors4, composer17, 390, 186);
                }
                return unit;
            // Any index above 16, or a negative one, lands here and builds x0.v_2.h with
            // ScreenTextContent(appStrings, 6). No nesting case points here.
            default:
                c1.m0_2 composer18 = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.E()) {
                    composer18.V();
                } else {
                    x0.v_2.h(this.onAction, null, false, null, null, m1.h_2.e(-1037167164, new ScreenTextContent(appStrings, 6), composer18), composer18, 1572864, 62);
                }
                return unit;
        }
    }
}
