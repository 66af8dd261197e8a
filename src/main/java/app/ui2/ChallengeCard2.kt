/*
 * Draws one challenge card through the composer passed to invoke. Variant 0 draws the title, then
 * the description only when it is not blank, then a row with the score label and the goal if there
 * is one, then exactly one footer chosen from five cases. Any other variant builds a variant-0
 * copy with the same fields and hands it to GlassCard. Each group or node opened with c0 or g0 is
 * closed by a matching p call before the branch ends, so any new branch must keep that pairing and
 * order.
 */
package app.ui2

import app.components.GlassCard
import app.i18n.AppStrings
import theme.ThemeColors
import theme.AppFonts as ThemeTypography
import app.ui.widgets.WidgetUtils
import com.solleza.strengthbuilder.model.Challenge
import app.store.n9_2
import app.store.o9_2
import app.store.x8_2

// Variant 0 draws the card's content; any other variant is the list item that wraps it in a GlassCard.
class ChallengeCard2(
    val challenge: Challenge,
    val highlighted: Boolean,
    val showProgress: Boolean,
    val strings: AppStrings,
    val currentValue: Double,
    val footnote: String?,
    val variant: Int,
) : (Any, c1.m0_2, Int) -> Unit {
    override fun invoke(scope: Any, composer: c1.m0_2, flags: Int) {
        when (variant) {
            0 -> {
                // The mask 0x11 checks two flag bits. With flags 16 the result is 16, and if
                // composer.E() is also true only composer.V() runs and nothing is drawn. With
                // flags 17 or 0 the card is always drawn.
                if ((flags and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val typography = o9_2.a
                    val titleStyle = (composer.j(typography) as n9_2).g
                    x8_2.b(challenge.name, null, ThemeColors.getBodyWeight(composer), 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 0, 0, 131066)
                    // The group is opened whether or not the description is shown and closed by
                    // the p(false) below, so it exists on both paths.
                    composer.c0(-222021947)
                    // A description made only of spaces counts as blank and is not drawn.
                    if (!challenge.description.isBlank()) {
                        val descriptionStyle = (composer.j(typography) as n9_2).j
                        x8_2.b(challenge.description, null, ThemeColors.getBodyColor(composer), 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066)
                    }
                    composer.p(false)

                    // Row holding the score type and the goal
                    val modifier = s1.n_2.a
                    val rowModifier = z.c_2.C(modifier, 0f, 6f, 0f, 0f, 13)
                    val rowPolicy = z.v1_2.a(z.i.a, s1.b_2.y, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowNodeModifier = s1.a_2.c(composer, rowModifier)
                    val nodeFactory = s2.g_2.b
                    // This opens the row node. composer.S decides between k with the node factory
                    // and q0, and the five setter calls after it run in this fixed order. The
                    // highlight box below repeats the same sequence, and the row is closed by
                    // p(true) after its texts.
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
                    val scoreLabel = strings.scoreTypeLabel(challenge.scoreType)
                    val fontFamily = ThemeTypography.fontFamily
                    val labelSize = li.d0_2.N(11)
                    x8_2.b(scoreLabel, null, ThemeColors.getBodyColor(composer), labelSize, null, fontFamily, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 12607488, 0, 261994)
                    val goal = challenge.goalScore
                    // This keyed group wraps the optional goal. A null goalScore draws nothing.
                    // Otherwise the goal is formatted with the challenge's score type and then
                    // wrapped by goalLabel.
                    composer.c0(1522803897)
                    if (goal != null) {
                        val goalText = strings.goalLabel(WidgetUtils.formatMeasurement(goal, challenge.scoreType))
                        val goalSize = li.d0_2.N(11)
                        x8_2.b(goalText, null, ThemeColors.secondaryColor, goalSize, null, fontFamily, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 12607872, 0, 261994)
                    }
                    composer.p(false)
                    // This closes the row, so the footer below is drawn outside it.
                    composer.p(true)

                    // The cases are tested in order, so highlighted wins over showProgress. A
                    // steps challenge with showProgress gets the counted label, not the generic
                    // one. Each case has its own c0 key and its own closing p(false).
                    if (highlighted) {
                        composer.c0(1708174317)
                        z.c_2.g(composer, z.a2_2.h(modifier, 10f))
                        val fullWidth = z.a2_2.f(modifier, 1.0f)
                        // Both the clip shape and z.c_2.y receive this same value.
                        val cornerRadius = 12f
                        val clipped = w1.g_2.b(fullWidth, g0.e_2.b(cornerRadius))
                        val accent = ThemeColors.primaryColor
                        val boxModifier = z.c_2.y(t.n_2.g(clipped, z1.s_2.c(0.16f, accent), z1.y_2.b), cornerRadius)
                        val boxPolicy = z.o_2.d(s1.b_2.a, false)
                        val boxKeyHash = composer.T.hashCode()
                        val boxLocals = composer.l()
                        val boxNodeModifier = s1.a_2.c(composer, boxModifier)
                        composer.g0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.q0()
                        }
                        c1.u_2.J(composer, boxPolicy, setMeasurePolicy)
                        c1.u_2.J(composer, boxLocals, setLocals)
                        c1.u_2.J(composer, boxKeyHash, setKeyHash)
                        c1.u_2.F(composer, keyHashUpdate)
                        c1.u_2.J(composer, boxNodeModifier, setModifier)
                        // A non-null footnote goes through highlightLabel, and a null one falls
                        // back to defaultHighlightLabel.
                        val footnote = footnote
                        x8_2.b(
                            if (footnote != null) strings.highlightLabel(footnote) else strings.defaultHighlightLabel(),
                            null, accent, li.d0_2.N(12), h3.s_2.v, fontFamily, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 14180736, 0, 261930,
                        )
                        // p(true) closes the box node and p(false) closes the group opened by c0
                        // at the start of this branch.
                        composer.p(true)
                        composer.p(false)
                    } else if (showProgress && challenge.scoreType == "steps") {
                        composer.c0(1708920394)
                        z.c_2.g(composer, z.a2_2.h(modifier, 8f))
                        // toInt truncates, so a currentValue of 1234.9 is shown as 1234. A null
                        // goalScore is passed on as null, not as 0.
                        val current = currentValue.toInt()
                        val goalSteps = challenge.goalScore
                        val progress = strings.stepsProgressLabel(current, goalSteps?.toInt())
                        val progressSize = li.d0_2.N(11)
                        val accent = ThemeColors.primaryColor
                        x8_2.b(progress, z.c_2.C(modifier, 0f, 2f, 0f, 0f, 13), accent, progressSize, null, fontFamily,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 12607920, 0, 261992)
                        composer.p(false)
                    } else if (showProgress) {
                        composer.c0(1709324541)
                        z.c_2.g(composer, z.a2_2.h(modifier, 8f))
                        val text = strings.progressLabel()
                        val textSize = li.d0_2.N(11)
                        x8_2.b(text, null, ThemeColors.primaryColor, textSize, null, fontFamily, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 12607872, 0, 261994)
                        composer.p(false)
                    } else if (challenge.scoreType == "steps") {
                        composer.c0(1709641299)
                        z.c_2.g(composer, z.a2_2.h(modifier, 8f))
                        val text = strings.stepsHint()
                        val textSize = li.d0_2.N(11)
                        x8_2.b(text, null, ThemeColors.secondaryColor, textSize, null, fontFamily, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 12607872, 0, 261994)
                        composer.p(false)
                    } else {
                        composer.c0(1709941720)
                        z.c_2.g(composer, z.a2_2.h(modifier, 8f))
                        val text = strings.defaultHint()
                        val textSize = li.d0_2.N(11)
                        x8_2.b(text, null, ThemeColors.secondaryColor, textSize, null, fontFamily, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 12607872, 0, 261994)
                        composer.p(false)
                    }
                }
            }
            else -> {
                // This is the same skip test as in variant 0.
                if ((flags and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // The inner ChallengeCard2 copies every field except variant, which is set to
                    // 0, so the wrapped content shows the same data.
                    GlassCard(
                        null,
                        m1.h_2.e(
                            5259824,
                            ChallengeCard2(challenge, highlighted, showProgress, strings, currentValue, footnote, 0),
                            composer,
                        ),
                        composer,
                        48,
                    )
                    z.c_2.g(composer, z.a2_2.h(s1.n_2.a, 6f))
                }
            }
        }
    }
}
