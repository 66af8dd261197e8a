/*
 * Two composable bodies share one z2_2 state. Variant 0 reads it as CosmeticsUiState and shows a
 * title whose text depends on isOwner. Any other variant reads it as a Number and draws a column
 * with a coin symbol, a "+N" amount and a "coins earned" caption. A state holding the other type
 * causes ClassCastException on the cast.
 */
package app.challenge;

import app.cosmetics.CosmeticsUiState;

import app.text.MiscUtils;

import theme.ThemeColors;
import theme.ThemeTypography;

import c1.m0_2;
import c1.u_2;
import c1.z2_2;

import h3.s_2;

import ki.Unit;

import app.data.d0_2;

import app.store.x8_2;

import kotlin.jvm.functions.Function2;

import z.a2_2;
import z.v1_2;
import z.w1_2;

public final class RewardsContent implements Function2<m0_2, Integer, Unit> {
    public final int variant;
    public final z2_2 coinsState;

    /**
     * Stores the state and the variant; the variant alone picks which cast and which layout invoke
     * uses.
     */
    public RewardsContent(z2_2 state, int i) {
        this.variant = i;
        this.coinsState = state;
    }

    @Override // xi.Function2
    public Unit invoke(m0_2 composer, Integer num) {
        switch (this.variant) {
            case 0:
                return invoke(composer, num.intValue());
            default:
                return invoke(composer, num.intValue());
        }
    }

    public final Unit invoke(m0_2 composer, int i) {
        switch (this.variant) {
            case 0:
                if ((i & 3) != 2 || !composer.E()) {
                    // isOwner false gives "Cosmetics"; true gives the longer owner title.
                    x8_2.b(!((CosmeticsUiState) this.coinsState.getValue()).isOwner ? "Cosmetics" : "Cosmetics · Owner (all unlocked)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                if ((i & 3) != 2 || !composer.E()) {
                    s1.q_2 modifier = z.c_2.y(a2_2.f(s1.n_2.a, 1.0F), 16);
                    w1_2 measurePolicy = v1_2.a(z.i.e, s1.b_2.y, composer, 54);
                    // The key hash is Long.hashCode of composer.T and is handed to u_2.J below.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    c1.v1_2 currentCompositionContext = composer.l();
                    s1.q_2 materializeModifier = s1.a_2.c(composer, modifier);
                    s2.f_2 factory = s2.g_2.b;
                    // Emit the column node and set its measure policy, locals, key hash and modifier.
                    composer.g0();
                    // composer.S chooses between k(factory) and q0(); exactly one of them runs
                    // before the u_2.J setters.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.q0();
                    }
                    u_2.J(composer, measurePolicy, s2.g_2.f);
                    u_2.J(composer, currentCompositionContext, s2.g_2.e);
                    u_2.J(composer, compositeKeyHash, s2.g_2.g);
                    u_2.F(composer, s2.g_2.h);
                    u_2.J(composer, materializeModifier, s2.g_2.d);
                    x8_2.b("🪙", null, 0L, d0_2.N(28), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                    // Spacers of 10 and 8 sit between the three texts, in emit order.
                    z.c_2.g(composer, a2_2.s(s1.n_2.a, 10));
                    // The amount text is "+" joined with the int, so a value of 25 becomes "+25",
                    // drawn in ThemeColors.highlightColor at the same size as the symbol.
                    x8_2.b(MiscUtils.concatStringAndInt("+", ((Number) this.coinsState.getValue()).intValue()), null, ThemeColors.highlightColor, d0_2.N(28), s_2.v, ThemeTypography.typography, 0L, null, 0L, 0, false, 0, 0, null, composer, 14180736, 0, 261930);
                    z.c_2.g(composer, a2_2.s(s1.n_2.a, 8));
                    x8_2.b("coins earned", null, ThemeColors.getMutedColor(composer), d0_2.N(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    // Ends the node begun by g0; the texts and spacers emitted before it belong to
                    // that column.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
        }
    }
}
