/*
 * Draws a calorie summary card from fixed inputs and the DailyNutrition state. It shows a header
 * with the title and a calories-left or calories-over line, two labeled progress bars, and a
 * tinted banner with the estimated weight change. Each row or column node follows one sequence:
 * build the policy, hash, locals and materialized modifier, call g0, then call k(constructor) when
 * composer.S is true or q0 otherwise, then apply the values through c1.u_2.J and F with the s2.g_2
 * setters. Colors, emoji and labels switch on two signs: delta for the header and weightChange for
 * the banner.
 */
package app.ui2

import com.solleza.strengthbuilder.model.estimatedGramsLost
import components.labeledProgress
import nutrition.eatenCalories
import app.i18n.AppStrings
import app.theme.AppColors as ThemeColors
import theme.AppFonts as ThemeFonts
import viewmodels.DailyNutrition
import app.store.n9_2
import app.store.o9_2
import app.store.x8_2

/**
 * Card content with the daily calorie summary: header, eaten and consumed progress bars
 * and the estimated weight change.
 */
class NutritionSummaryContent(
    val summary: AppStrings,
    val goal: Int,
    val consumed: Int,
    val total: Int,
    val delta: Int,
    val state: c1.h1_2<DailyNutrition>
) : (Any?, Any?, Any?) -> Any? {

    /**
     * p1 is never read; p2 is the composer and p3 the changed mask.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as c1.m0_2
        val i1 = (p3 as Number).toInt()

        // 0x11 keeps the values 1 and 16. Drawing is skipped only when 16 is set, 1 is clear and
        // composer.E() returns true. Example: i1 = 16 may skip, while i1 = 17 always draws.
        if ((i1 and 0x11) == 16 && composer.E()) {
            composer.V()
        } else {
            val centerVertically = s1.b_2.y
            val horizontal = z.i.a
            val modifier = s1.n_2.a

            // Header row node: create or reuse it, then set measure policy, locals, hash and modifier.
            val rowPolicy = z.v1_2.a(horizontal, centerVertically, composer, 48)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowModifier = s1.a_2.c(composer, modifier)
            // This constructor and the setters read below are reused for all four nodes in this
            // method.
            val constructor = s2.g_2.b
            composer.g0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.q0()
            }
            val setMeasurePolicy = s2.g_2.f
            c1.u_2.J(composer, rowPolicy, setMeasurePolicy)
            val setLocals = s2.g_2.e
            c1.u_2.J(composer, rowLocals, setLocals)
            val setHash = s2.g_2.g
            c1.u_2.J(composer, rowHash, setHash)
            val setHashIfNeeded = s2.g_2.h
            c1.u_2.F(composer, setHashIfNeeded)
            val setModifier = s2.g_2.d
            c1.u_2.J(composer, rowModifier, setModifier)

            val vertical = z.i.c
            val start = s1.b_2.A
            val columnPolicy = z.s_2.a(vertical, start, composer, 0)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnModifier = s1.a_2.c(composer, modifier)
            composer.g0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.q0()
            }
            c1.u_2.J(composer, columnPolicy, setMeasurePolicy)
            c1.u_2.J(composer, columnLocals, setLocals)
            c1.u_2.J(composer, columnHash, setHash)
            c1.u_2.F(composer, setHashIfNeeded)
            c1.u_2.J(composer, columnModifier, setModifier)

            // Title Text
            val i2: AppStrings = this.summary
            val titleText = i2.summaryTitle()
            val typography = o9_2.a
            val titleStyle = (composer.j(typography) as n9_2).g
            x8_2.b(
                titleText, null, ThemeColors.textPrimary(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                titleStyle, composer, 0, 0, 131066
            )

            // Goal Delta Subtitle
            val deltaValue = delta
            // A delta of zero or more counts as calories left, and a negative delta is shown as
            // its absolute value over. For example, delta = -150 formats caloriesOver(150), drawn
            // in the warning color.
            val deltaMsg = if (deltaValue >= 0) i2.caloriesLeft(deltaValue) else i2.caloriesOver(-deltaValue)
            val deltaStyle = (composer.j(typography) as n9_2).j
            composer.c0(-67196648)
            val deltaColor = if (deltaValue >= 0) ThemeColors.textSecondary(composer) else ThemeColors.warning
            composer.p(false)
            x8_2.b(
                deltaMsg, null, deltaColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, deltaStyle, composer, 0, 0,
                131066
            )
            // These two p(true) calls follow the row's and column's g0 calls, and the progress
            // bars are emitted only after both.
            composer.p(true)
            composer.p(true)

            // Eaten and consumed progress bars
            val spacing = 16f
            z.c_2.g(composer, z.a2_2.h(modifier, spacing))
            val eatenLabel = i2.eatenLabel()
            val eaten = state.value.eatenCalories()
            val unit = i2.caloriesUnit()
            val goalValue = goal
            val eatenText = "$eaten / $goalValue $unit"
            // A goal of zero or less gives 0 instead of dividing. Otherwise 1500 eaten against a
            // goal of 2000 gives 0.75.
            val eatenFraction = if (goalValue > 0) state.value.eatenCalories().toFloat() / goalValue else 0.0f
            val warning = ThemeColors.warning
            labeledProgress(eatenLabel, eatenText, eatenFraction, warning, null, composer, 3072)

            val smallSpacing = 14f
            z.c_2.g(composer, z.a2_2.h(modifier, smallSpacing))
            val consumedLabel = i2.consumedLabel()
            val consumedUnit = i2.caloriesUnit()
            val consumedValue = consumed
            val consumedText = "$consumedValue $consumedUnit"
            // Float division by total, for example 600 consumed against a total of 2400 gives
            // 0.25.
            val consumedFraction = consumedValue.toFloat() / total
            val success = ThemeColors.success
            labeledProgress(consumedLabel, consumedText, consumedFraction, success, null, composer, 3072)

            // The sign of the result drives the banner. Zero or more selects the success color,
            // the first emoji, lossLabel and gramsLost. Below zero selects warning, the second
            // emoji, gainLabel and gramsGained.
            val weightChange = state.value.profile.estimatedGramsLost(state.value.eatenCalories(), consumedValue)

            // Weight change banner
            z.c_2.g(composer, z.a2_2.h(modifier, spacing))
            // Built inside out from the plain modifier: full width, then the 14f-derived argument,
            // then 0.12f with the sign-chosen color, then 14f and 12f. Only the color depends on
            // weightChange.
            val bannerModifier = z.c_2.z(
                t.n_2.g(
                    w1.g_2.b(z.a2_2.f(modifier, 1.0f), g0.e_2.b(smallSpacing)),
                    z1.s_2.c(0.12f, if (weightChange >= 0) success else warning),
                    z1.y_2.b
                ),
                smallSpacing,
                12f
            )
            val bannerPolicy = z.v1_2.a(horizontal, centerVertically, composer, 48)
            val bannerHash = composer.T.hashCode()
            val bannerLocals = composer.l()
            val bannerMaterialized = s1.a_2.c(composer, bannerModifier)
            composer.g0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.q0()
            }
            c1.u_2.J(composer, bannerPolicy, setMeasurePolicy)
            c1.u_2.J(composer, bannerLocals, setLocals)
            c1.u_2.J(composer, bannerHash, setHash)
            c1.u_2.F(composer, setHashIfNeeded)
            c1.u_2.J(composer, bannerMaterialized, setModifier)

            // Status Subscript Text
            val lossMsg = if (weightChange >= 0) "🔥" else "🍩"
            x8_2.b(
                lossMsg, null, 0L, li.d0_2.N(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                262126
            )
            z.c_2.g(composer, z.a2_2.s(modifier, 10f))

            // Weight validation of the text column; the weight is always 1
            if (!(1.0f > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero")
            }
            // The text column passes this weight object rather than the plain modifier into
            // s1.a_2.c.
            val weight = z.f1_2(1.0f, true)
            val textPolicy = z.s_2.a(vertical, start, composer, 0)
            val textHash = composer.T.hashCode()
            val textLocals = composer.l()
            val textModifier = s1.a_2.c(composer, weight)
            composer.g0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.q0()
            }
            c1.u_2.J(composer, textPolicy, setMeasurePolicy)
            c1.u_2.J(composer, textLocals, setLocals)
            c1.u_2.J(composer, textHash, setHash)
            c1.u_2.F(composer, setHashIfNeeded)
            c1.u_2.J(composer, textModifier, setModifier)

            val statusWord = if (weightChange >= 0) i2.lossLabel() else i2.gainLabel()
            val font = ThemeFonts.primary
            val statusSize = li.d0_2.N(11)
            x8_2.b(
                statusWord, null, ThemeColors.textSecondary(composer), statusSize, null, font, 0L, null, 0L, 0, false,
                0, 0, null, composer, 12607488, 0, 261994
            )

            // gramsGained receives the absolute value, so weightChange = -80 formats
            // gramsGained(80) in the warning color.
            val gramsFormatted = if (weightChange >= 0) i2.gramsLost(weightChange) else i2.gramsGained(-weightChange)
            val gramsStyle = (composer.j(typography) as n9_2).g
            val gramsColor = if (weightChange >= 0) success else warning
            x8_2.b(
                gramsFormatted, null, gramsColor, 0L, h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0, gramsStyle,
                composer, 1572864, 0, 131002
            )
            // Balances the text column's and banner's g0 calls in the same way as the header pair.
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }
}
