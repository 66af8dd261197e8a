/*
 * Draws a row telling the user how many gifts arrived. The row holds a large fixed glyph, a gap, a
 * weighted text column, another gap, and a button that calls onClick. The row and the column are
 * each opened with g0 plus the same five setter calls, then closed with p(true). The column is
 * closed before the row, so the nesting order must be kept.
 */
package app.ui2

import theme.ThemeColors
import app.store.n9_2
import app.store.o9_2
import app.store.x8_2

class GiftCard(
    val onClick: () -> Unit,
    val count: Int,
) : (z.u_2, c1.m0_2, Int) -> Unit {
    override fun invoke(scope: z.u_2, composer: c1.m0_2, flags: Int) {
        // Flags 16 with composer.E() true return at once without drawing, while flags 17 or 0
        // always draw.
        if ((flags and 0x11) == 16 && composer.E()) {
            composer.V()
            return
        }
        val rowPolicy = z.v1_2.a(z.i.a, s1.b_2.y, composer, 48)
        val rowKeyHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val modifier = s1.n_2.a
        val rowNodeModifier = s1.a_2.c(composer, modifier)
        val nodeFactory = s2.g_2.b
        composer.g0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.q0()
        }
        val setMeasurePolicy = s2.g_2.f
        c1.u_2.J(composer, rowPolicy, setMeasurePolicy)
        val setLocals = s2.g_2.e
        c1.u_2.J(composer, rowLocals, setLocals)
        val setKeyHash = s2.g_2.g
        c1.u_2.J(composer, rowKeyHash, setKeyHash)
        val keyHashUpdate = s2.g_2.h
        c1.u_2.F(composer, keyHashUpdate)
        val setModifier = s2.g_2.d
        c1.u_2.J(composer, rowNodeModifier, setModifier)
        x8_2.b("\uD83C\uDF81", null, 0L, li.d0_2.N(30), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
            24582, 0, 262126)
        // The same value is also passed to g0.e_2.b for the button shape, so the gap and the shape
        // change together.
        val gap = 14f
        z.c_2.g(composer, z.a2_2.s(modifier, gap))
        if (!(1.0f > 0.0)) {
            a0.a_2.a("invalid weight; must be greater than zero")
        }

        // Text column taking the remaining width
        val weighted = z.f1_2(1.0f, true)
        val columnPolicy = z.s_2.a(z.i.c, s1.b_2.A, composer, 0)
        val columnKeyHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnNodeModifier = s1.a_2.c(composer, weighted)
        composer.g0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.q0()
        }
        c1.u_2.J(composer, columnPolicy, setMeasurePolicy)
        c1.u_2.J(composer, columnLocals, setLocals)
        c1.u_2.J(composer, columnKeyHash, setKeyHash)
        c1.u_2.F(composer, keyHashUpdate)
        c1.u_2.J(composer, columnNodeModifier, setModifier)
        // Only a count of exactly 1 uses the singular wording. A count of 0 gives "You got 0 new
        // gifts!" and a count of 3 gives "You got 3 new gifts!".
        val warning = if (count == 1) "You got a new gift!" else "You got $count new gifts!"
        val typography = o9_2.a
        val titleStyle = (composer.j(typography) as n9_2).g
        x8_2.b(warning, null, ThemeColors.getBodyWeight(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            titleStyle, composer, 0, 0, 131066)
        val bodyStyle = (composer.j(typography) as n9_2).j
        x8_2.b("Tap to see who's thinking of you \uD83D\uDC9A", null, ThemeColors.getBodyColor(composer), 0L, null,
            null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066)
        // This closes the text column, so the gap and button that follow belong to the row.
        composer.p(true)
        z.c_2.g(composer, z.a2_2.s(modifier, 12f))
        val colors = x0.b0_2.a(ThemeColors.primaryColor, z1.y_2.d(4279247114L), composer, 12)
        val shape = g0.e_2.b(gap)
        x0.v_2.b(onClick, null, false, shape, colors, null, null, null, GiftCardSingletons.buttonContent, composer,
            805306368, 486)
        // This closes the row opened at the top.
        composer.p(true)
    }
}
