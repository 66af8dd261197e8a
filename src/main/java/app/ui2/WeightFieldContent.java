/*
 * Composes one of two weight-entry pieces, chosen by caseIndex, around a shared weight holder and
 * change callback. Case 0 builds a row node directly, holding an x0.b4.b icon call, a z.c_2.g call
 * and an h0.i.b text field whose text comes from the holder. The keyboard action runs a
 * StateSubmitAction, and value changes go to an h0.h1_2 built on the holder. Any other case makes
 * a single x0.v_2.r call whose onClick is a FieldValueAction and whose content is
 * LambdaSingletons.buttonContent.
 */
package app.ui2;

import app.screens.ScreenContentLambda;
import theme.ThemeColors;

public final class WeightFieldContent implements xi.e_2 {
    public final int caseIndex;
    public final xi.c_2 onWeightChange;
    public final c1.h1_2 weightState;

    public WeightFieldContent(xi.c_2 onWeightChange, c1.h1_2 weightState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onWeightChange = onWeightChange;
        this.weightState = weightState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                c1.m0_2 composer = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    s1.n_2 modifier = s1.n_2.a;
                    s1.q_2 padding = z.c_2.z(z.a2_2.f(modifier, 1.0f), 12, 10);
                    z.w1_2 rowLayout = z.v1_2.a(z.i.a, s1.b_2.y, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    c1.v1_2 context = composer.l();
                    s1.q_2 materialize = s1.a_2.c(composer, padding);
                    s2.h_2.q.getClass();
                    s2.f_2 nodeFactory = s2.g_2.b;
                    // Emits the row node by hand: create it when inserting, otherwise reuse the existing one.
                    composer.g0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    // The c1.u_2.J calls write the layout, context, hash and modifier into the
                    // node through s2.g_2 slots. c1.u_2.F with s2.g_2.h runs between the hash and
                    // the modifier.
                    c1.u_2.J(composer, rowLayout, s2.g_2.f);
                    c1.u_2.J(composer, context, s2.g_2.e);
                    c1.u_2.J(composer, Integer.valueOf(hashCode), s2.g_2.g);
                    c1.u_2.F(composer, s2.g_2.h);
                    c1.u_2.J(composer, materialize, s2.g_2.d);
                    x0.b4.b(u0.h_2.g(), null, z.a2_2.o(modifier, 18), ThemeColors.getBodyFontSize(composer), composer, 432, 0);
                    z.c_2.g(composer, z.a2_2.s(modifier, 10));
                    c1.h1_2 weightState = this.weightState;
                    String str = (String) weightState.getValue();
                    float f = 1.0f;
                    if (!(1.0f > 0.0d)) {
                        a0.a_2.a("invalid weight; must be greater than zero");
                    }
                    z.f1_2 weightModifier = new z.f1_2(f, true);
                    d3.n0_2 textStyle = new d3.n0_2(ThemeColors.getBodyWeight(composer), li.d0_2.N(14), null, null, 0L, null, 0, 0L, 16777212);
                    z1.p0_2 cursorBrush = new z1.p0_2(ThemeColors.primaryColor);
                    h0.q0_2 keyboardOptions = new h0.q0_2(0, 3, 119);
                    // The submit action sits in its own group and is rebuilt only when composer.f
                    // reports a new onWeightChange or the slot still holds c1.n_2.a. A different
                    // weightState instance alone keeps the old action.
                    composer.c0(-307199979);
                    xi.c_2 onWeightChange = this.onWeightChange;
                    boolean changed = composer.f(onWeightChange);
                    Object remembered = composer.P();
                    c1.g_2 empty = c1.n_2.a;
                    if (changed || remembered == empty) {
                        remembered = new StateSubmitAction(3, onWeightChange, weightState);
                        composer.n0(remembered);
                    }
                    xi.c_2 onSubmit = (xi.c_2) remembered;
                    composer.p(false);
                    h0.p0_2 keyboardActions = new h0.p0_2(onSubmit, 47);
                    composer.c0(-307211758);
                    // Unlike the submit action, the change handler checks no input. It is created
                    // on the first composition only and keeps the weightState it captured then.
                    Object rememberedChange = composer.P();
                    if (rememberedChange == empty) {
                        rememberedChange = new h0.h1_2(weightState, 22);
                        composer.n0(rememberedChange);
                    }
                    xi.c_2 onValueChange = (xi.c_2) rememberedChange;
                    composer.p(false);
                    // The text field also gets ScreenContentLambda(weightState, 5) through
                    // m1.h_2.e, so it reads the same holder as the text and the change handler.
                    h0.i.b(str, onValueChange, weightModifier, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush, m1.h_2.e(2131613946, new ScreenContentLambda(weightState, 5), composer), composer, 102236208, 221184, 15896);
                    // This closes the node opened after composer.g0() and comes after the two
                    // p(false) calls that close the c0 groups.
                    composer.p(true);
                }
                return ki.q_2.a;
            default:
                c1.m0_2 composer2 = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.V();
                } else {
                    // The click action is kept in a group of its own and rebuilt when
                    // onWeightChange changes or the slot is empty. It is a FieldValueAction with
                    // index 3 on the same holder.
                    composer2.c0(398260643);
                    xi.c_2 onChange = this.onWeightChange;
                    boolean changed = composer2.f(onChange);
                    Object remembered = composer2.P();
                    if (changed || remembered == c1.n_2.a) {
                        remembered = new FieldValueAction(onChange, this.weightState, 3);
                        composer2.n0(remembered);
                    }
                    xi.a_2 onClick = (xi.a_2) remembered;
                    composer2.p(false);
                    x0.v_2.r(onClick, null, false, null, null, null, LambdaSingletons.buttonContent, composer2, 805306368, 510);
                }
                return ki.q_2.a;
        }
    }
}
