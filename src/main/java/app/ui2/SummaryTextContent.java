/*
 * Two-argument callback that draws a title above a subtitle in a padded column, in one of two
 * styles chosen by the variant. Variant 0 uses padding 20, typography style g with weight h3.s_2.v
 * for the title, a spacer of height 2, and style k for the subtitle. Any other variant uses
 * padding 16 and no spacer, and sets the subtitle's size from li.d0_2.N(12) with
 * ThemeTypography.typography. In both variants $accented switches the title to
 * ThemeColors.primaryColor, and the subtitle always uses ThemeColors.getBodyFontSize.
 */
package app.ui2;

import theme.ThemeColors;
import theme.ThemeTypography;
import app.store.n9_2;
import app.store.o9_2;
import app.store.x8_2;

public final class SummaryTextContent implements xi.e_2 {
    public final int $variant;
    public final boolean $accented;
    public final String $title;
    public final String $subtitle;

    /**
     * The arguments come in a different order from the fields: variant, title, subtitle, then the
     * accent flag.
     */
    public SummaryTextContent(int variant, String title, String subtitle, boolean accented) {
        this.$variant = variant;
        this.$accented = accented;
        this.$title = title;
        this.$subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0: {
                c1.m0_2 composer = (c1.m0_2) obj;
                // Only composer.V() runs when the low two bits of the second argument are 2 and
                // composer.E() returns true.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    s1.n_2 modifier = s1.n_2.a;
                    s1.q_2 padded = z.c_2.y(modifier, 20.0f);
                    z.t_2 measurePolicy = z.s_2.a(z.i.c, s1.b_2.A, composer, 0);
                    int hash = Long.hashCode(composer.T);
                    c1.v1_2 locals = composer.l();
                    s1.q_2 materialized = s1.a_2.c(composer, padded);
                    s2.h_2.q.getClass();
                    s2.f_2 factory = s2.g_2.b;
                    // The column node is set up in a fixed order: composer.g0(), then
                    // composer.k(factory) when composer.S is true or composer.q0() otherwise, then
                    // the measure policy, locals, hash, the F step and the modifier. The
                    // composer.p(true) at the end of the branch closes the node.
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
                    c1.a3_2 localTypography = o9_2.a;
                    d3.n0_2 titleStyle = ((n9_2) composer.j(localTypography)).g;
                    // The color choice sits in its own group opened with a fixed key and closed by
                    // composer.p(false) before the title is drawn; the other variant opens its
                    // group with a different key.
                    composer.c0(1483230315);
                    long titleColor = this.$accented ? ThemeColors.primaryColor : ThemeColors.getBodyWeight(composer);
                    composer.p(false);
                    // Only this title call passes a font weight, h3.s_2.v, and its int arguments
                    // differ from those of the other text calls.
                    x8_2.b(this.$title, null, titleColor, 0L, h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                    // The spacer of height 2 separates title and subtitle here; the other variant
                    // places the two texts with nothing between them.
                    z.c_2.g(composer, z.a2_2.h(modifier, 2));
                    d3.n0_2 subtitleStyle = ((n9_2) composer.j(localTypography)).k;
                    long subtitleColor = ThemeColors.getBodyFontSize(composer);
                    x8_2.b(this.$subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return ki.q_2.a;
            }
            default: {
                c1.m0_2 composer = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    s1.q_2 padded = z.c_2.y(s1.n_2.a, 16.0f);
                    z.t_2 measurePolicy = z.s_2.a(z.i.c, s1.b_2.A, composer, 0);
                    int hash = Long.hashCode(composer.T);
                    c1.v1_2 locals = composer.l();
                    s1.q_2 materialized = s1.a_2.c(composer, padded);
                    s2.h_2.q.getClass();
                    s2.f_2 factory = s2.g_2.b;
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
                    d3.n0_2 titleStyle = ((n9_2) composer.j(o9_2.a)).g;
                    composer.c0(-1891047938);
                    long titleColor = this.$accented ? ThemeColors.primaryColor : ThemeColors.getBodyWeight(composer);
                    composer.p(false);
                    x8_2.b(this.$title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    h3.l_2 fontFamily = ThemeTypography.typography;
                    // This subtitle gets an explicit size and ThemeTypography font and passes null
                    // in the style slot, where variant 0 uses the theme's k style.
                    long fontSize = li.d0_2.N(12);
                    long subtitleColor = ThemeColors.getBodyFontSize(composer);
                    x8_2.b(this.$subtitle, null, subtitleColor, fontSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 12607488, 0, 261994);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return ki.q_2.a;
            }
        }
    }
}
