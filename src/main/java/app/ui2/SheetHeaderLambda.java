/*
 * Draws one of two parts of a profile sheet, chosen by kind. Kind 0 emits a row that holds a text
 * field showing the state string and a save button, and kind 1 emits a button whose handler is a
 * StateToggleLambda over state. Both branches share the state holder and create their handlers
 * through the P and n0 pair between c0 and p(false). A handler is built only when P returns the
 * empty sentinel, or, for the save click, when viewModel changes, and later passes reuse the
 * stored one.
 */
package app.ui2;

import app.routes.ChatRepository;
import theme.ThemeColors;
import app.store.t8_2;

public final class SheetHeaderLambda implements xi.e_2 {
    public final int kind;
    public final ProfileViewModel viewModel;
    public final c1.h1_2 state;

    public SheetHeaderLambda(ProfileViewModel viewModel, c1.h1_2 state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        ki.q_2 unit = ki.q_2.a;
        c1.g_2 empty = c1.n_2.a;
        c1.h1_2 state = this.state;
        ProfileViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        s1.n_2 modifier = s1.n_2.a;
                        // The modifier is built from the inside out: z.a2_2.f with 1.0, then a
                        // surface-colored background with shape z1.y_2.b, then z.c_2.z with 12 and
                        // 8, then z.c_2.I.
                        s1.q_2 background = t.n_2.g(z.a2_2.f(modifier, 1.0F), ThemeColors.surface(composer), z1.y_2.b);
                        float spacing = 8;
                        s1.q_2 padded = z.c_2.I(z.c_2.z(background, 12, spacing), z.c_2.f);
                        s1.h_2 verticalAlignment = s1.b_2.y;
                        z.w1_2 rowPolicy = z.v1_2.a(z.i.a, verticalAlignment, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        c1.v1_2 localMap = composer.l();
                        s1.q_2 materialized = s1.a_2.c(composer, padded);
                        s2.h_2.q.getClass();
                        s2.f_2 nodeFactory = s2.g_2.b;
                        // Opens the row node: when composer.S is set, a node is made with
                        // nodeFactory, otherwise q0 is called. The matching close is the p(true)
                        // at the end of the branch.
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        // The layout policy, local map, key hash and modifier are written into the
                        // node through the s2.g_2 setters before any child is emitted.
                        c1.u_2.J(composer, rowPolicy, s2.g_2.f);
                        c1.u_2.J(composer, localMap, s2.g_2.e);
                        c1.u_2.J(composer, compositeKeyHash, s2.g_2.g);
                        c1.u_2.F(composer, s2.g_2.h);
                        c1.u_2.J(composer, materialized, s2.g_2.d);
                        // The text is read from state on each pass, so a write to state shows in
                        // the field when this content runs again.
                        String value = (String) state.getValue();
                        if (!(1.0F > 0.0)) {
                            a0.a_2.a("invalid weight; must be greater than zero");
                        }
                        z.f1_2 weight = new z.f1_2(1.0F, true);
                        x0.l5_2 textFieldDefaults = x0.l5_2.a;
                        long accent = ThemeColors.accent;
                        long outline = ThemeColors.outline(composer);
                        t8_2 textFieldColors = x0.l5_2.c(ThemeColors.onSurface(composer), ThemeColors.onSurface(composer), 0L, 0L, 0L, accent, outline, 0L, 0L, composer, 2147477500);
                        // The change handler h0.h1_2 over state is built only on the first pass,
                        // when P returns the empty sentinel, and n0 stores it for later passes.
                        composer.c0(1660082913);
                        Object rememberedChange = composer.P();
                        if (rememberedChange == empty) {
                            rememberedChange = new h0.h1_2(state, 17);
                            composer.n0(rememberedChange);
                        }
                        xi.c_2 onValueChange = (xi.c_2) rememberedChange;
                        composer.p(false);
                        x0.t5_2.b(value, onValueChange, weight, false, null, null, ProfileComposables.textFieldLabel, null, null, null, null, null, true, 0, 0,
                                null, textFieldColors, composer, 12582960, 12582912, 4063096);
                        // An element made by z.a2_2.s from spacing (8) sits between the field and
                        // the button.
                        z.c_2.g(composer, z.a2_2.s(modifier, spacing));
                        composer.c0(1660102333);
                        // Unlike the change handler, the click handler is rebuilt whenever
                        // composer.h reports a changed viewModel, so a new view model gets a new
                        // ProfileActionLambda.
                        boolean changed = composer.h(viewModel);
                        Object rememberedClick = composer.P();
                        if (changed || rememberedClick == empty) {
                            rememberedClick = new ProfileActionLambda(4, viewModel, state);
                            composer.n0(rememberedClick);
                        }
                        xi.a_2 onClick = (xi.a_2) rememberedClick;
                        composer.p(false);
                        x0.v_2.b(onClick, null, false, null, x0.b0_2.a(accent, 0L, composer, 14), null, null, null, ProfileComposables.saveButtonContent, composer,
                                805306368, 494);
                        // Closes the row node opened by g0.
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // Only shown to admins or signed-in users
                        if (!viewModel.isAdminEmail()) {
                            ki.n_2 repositoryLazy = ChatRepository.lazyInstance;
                            if (ud.c_2.T().a_3.getCurrentUser() == null) {
                                // This return comes before c0 opens the remembered group, so it
                                // draws nothing and leaves no group without its p(false).
                                return unit;
                            }
                        }
                        // The toggle handler is built once and then reused, because it is
                        // constructed only from state and a fixed 13.
                        composer.c0(-151028789);
                        Object rememberedClick = composer.P();
                        if (rememberedClick == empty) {
                            rememberedClick = new StateToggleLambda(state, 13);
                            composer.n0(rememberedClick);
                        }
                        xi.a_2 onClick = (xi.a_2) rememberedClick;
                        composer.p(false);
                        x0.w3_2.b(onClick, null, null, ThemeColors.accent, z1.s_2.b, null, ProfileComposables.fabContent, composer, 12610566, 102);
                    }
                    return unit;
                }
        }
    }
}
