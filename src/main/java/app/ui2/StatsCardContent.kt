/*
 * Draws the stats card body as a row holding a clickable carousel, an 18f gap and a column of
 * three two-line labels. invoke opens the row node and remembers one click callback built from
 * state. It then renders the carousel with item content built from count, strings, pagerState and
 * lazyState, and opens a nested column for the labels. Both nodes are closed by the two
 * composer.p(true) calls at the end, inner one first.
 */
package app.ui2

import carousel.Carousel
import app.i18n.AppStrings
import theme.ThemeColors
import widget.TwoLineLabel

/**
 * Content of the stats glass card: a clickable carousel of [items] followed by
 * a row of three label/value stats.
 */
class StatsCardContent(
    @JvmField val items: List<*>,
    @JvmField val strings: AppStrings,
    @JvmField val state: c1.h1_2<*>,
    @JvmField val count: Int,
    @JvmField val pagerState: c1.z2_2<*>,
    @JvmField val lazyState: c1.h1_2<*>,
    @JvmField val goal: Int,
    @JvmField val streak: Int,
    @JvmField val best: Int,
    @JvmField val progress: Float,
    @JvmField val percent: Float,
) : xi.f_2 {

    override fun invoke(receiverArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = receiverArg as z.u_2
        val composer = composerArg as c1.m0_2
        val changed = (changedArg as Number).toInt()
        // This is the same mask test as in the other content classes: changed = 16 can take the
        // V() path, while 17 always draws.
        if ((changed and 0x11) == 16 && composer.E()) {
            composer.V()
        } else {
            val verticalAlignment = s1.b_2.y
            val rowPolicy = z.v1_2.a(z.i.a, verticalAlignment, composer, 48)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val modifier = s1.n_2.a
            val materializedModifier = s1.a_2.c(composer, modifier)
            val nodeFactory = s2.g_2.b
            composer.g0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.q0()
            }
            // The setter references are kept in locals because the nested column below reuses
            // them.
            val setMeasurePolicy = s2.g_2.f
            c1.u_2.J(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = s2.g_2.e
            c1.u_2.J(composer, localMap, setLocalMap)
            val setCompositeKeyHash = s2.g_2.g
            c1.u_2.J(composer, compositeKeyHash, setCompositeKeyHash)
            val applyCompositeKeyHash = s2.g_2.h
            c1.u_2.F(composer, applyCompositeKeyHash)
            val setModifier = s2.g_2.d
            c1.u_2.J(composer, materializedModifier, setModifier)
            val clickLabel = strings.cardClickLabel()
            composer.c0(1408357991)
            // The callback is built only when composer.P() returns the c1.n_2.a sentinel. It
            // therefore keeps the first state it captured, even if a later call passes a different
            // state.
            var remembered = composer.P()
            if (remembered === c1.n_2.a) {
                remembered = StateCallback(state, 26)
                composer.n0(remembered)
            }
            val onClick = remembered as xi.a_2
            composer.p(false)
            val clickableModifier = t.n_2.n(modifier, false, clickLabel, onClick, 13)
            val itemContent = m1.h_2.e(41599561, CarouselItemContent(count, 2, strings, pagerState, lazyState), composer)
            Carousel.render(items, clickableModifier, 168f, 16f, 0.0f, itemContent, composer, 200064, 16)
            z.c_2.g(composer, z.a2_2.s(modifier, 18f))
            // The column spaces its children 12f apart through z.i.g. fc.c_2.r receives both of
            // the key-hash references that the row passed through two separate calls.
            val columnPolicy = z.s_2.a(z.i.g(12f), s1.b_2.A, composer, 6)
            val statsKeyHash = composer.T.hashCode()
            val statsLocalMap = composer.l()
            val statsModifier = s1.a_2.c(composer, modifier)
            composer.g0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.q0()
            }
            c1.u_2.J(composer, columnPolicy, setMeasurePolicy)
            c1.u_2.J(composer, statsLocalMap, setLocalMap)
            fc.c_2.r(statsKeyHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash)
            c1.u_2.J(composer, statsModifier, setModifier)
            // The first value is goal and the second is count, so goal 3 and count 5 show "3 / 5".
            TwoLineLabel.render(6, ThemeColors.primaryColor, composer, strings.countLabel(), "$goal / $count")
            val secondaryColor = ThemeColors.secondaryColor
            val amountLabel = strings.amountLabel()
            val amountUnit = strings.amountUnit()
            // For example, streak 4, best 10 and unit kg give "4 / 10 kg".
            TwoLineLabel.render(6, secondaryColor, composer, amountLabel, "$streak / $best $amountUnit")
            val tertiaryColor = ThemeColors.tertiaryColor
            val totalLabel = strings.totalLabel()
            // Thousandths shown with one decimal place
            val total = (zi.a_2.Z(progress / 100) / 10.0).toString()
            val totalUnit = strings.totalUnit()
            // percent is a Float, so 75f prints as "75.0" before the unit.
            TwoLineLabel.render(6, tertiaryColor, composer, totalLabel, "$total / $percent $totalUnit")
            // The first close ends the stats column and the second ends the row.
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }
}
