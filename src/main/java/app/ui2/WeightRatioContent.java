/*
 * Draws a weight against a target as two texts inside one node built with alignment s1.b_2.B. The
 * first text is the weight followed by "g" (weight 250 gives "250g"), at size li.d0_2.N(15) in
 * weight h3.s_2.v with the getBodyWeight color. The second is MiscUtils.concatStringAndInt of "/"
 * and the target, at size li.d0_2.N(8) in the getBodyFontSize color.
 */
package app.ui2;

import app.text.MiscUtils;
import theme.ThemeColors;
import theme.ThemeTypography;
import app.store.x8_2;

public final class WeightRatioContent implements xi.e_2 {
    public final int $weight;
    public final int $targetWeight;

    public WeightRatioContent(int weight, int targetWeight) {
        this.$weight = weight;
        this.$targetWeight = targetWeight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c1.m0_2 composer = (c1.m0_2) obj;
        // Only composer.V() runs when the low two bits of the second argument are 2 and
        // composer.E() returns true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
            s1.g_2 alignment = s1.b_2.B;
            z.t_2 measurePolicy = z.s_2.a(z.i.c, alignment, composer, 48);
            int hash = Long.hashCode(composer.T);
            c1.v1_2 locals = composer.l();
            s1.q_2 materialized = s1.a_2.c(composer, s1.n_2.a);
            s2.h_2.q.getClass();
            s2.f_2 factory = s2.g_2.b;
            // The node is set up in the same order as the other layouts, and the composer.p(true)
            // after the second text closes it.
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.q0();
            }
            c1.u_2.J(composer, measurePolicy, s2.g_2.f);
            c1.u_2.J(composer, locals, s2.g_2.e);
            c1.u_2.J(composer, Integer.valueOf(hash), s2.g_2.g);
            c1.u_2.F(composer, s2.g_2.h);
            c1.u_2.J(composer, materialized, s2.g_2.d);
            String str = this.$weight + "g";
            h3.l_2 fontFamily = ThemeTypography.typography;
            h3.s_2 fontWeight = h3.s_2.v;
            long h = li.d0_2.N(15);
            x8_2.b(str, null, ThemeColors.getBodyWeight(composer), h, fontWeight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 14180352, 0, 261930);
            String str2 = MiscUtils.concatStringAndInt("/", this.$targetWeight);
            long h2 = li.d0_2.N(8);
            x8_2.b(str2, null, ThemeColors.getBodyFontSize(composer), h2, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 12607488, 0, 261994);
            composer.p(true);
        } else {
            composer.V();
        }
        return ki.q_2.a;
    }
}
