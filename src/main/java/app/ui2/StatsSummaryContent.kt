/*
 * Draws one of two stat summaries, chosen by which constructor built the object. Kind 0 shows
 * three tiles for a list, a float and an int; kind 1 shows goal progress read from a state holder.
 * source carries either the list or the state holder, so its cast in invoke must match kind. Both
 * paths skip drawing when the change flags and E allow it.
 */
package app.ui2

import app.notify.AppHelpers
import app.i18n.AppStrings
import app.theme.AppColors as ThemeColors
import app.user.WalkSessionUiState
import app.store.n9_2
import app.store.o9_2
import app.store.x8_2

class StatsSummaryContent : xi.f_2 {
    val kind: Int
    val source: Any?
    val strings: AppStrings
    val average: Float
    val limit: Int

    /**
     * Kind 0 takes (list, strings, float, int), while kind 1 takes (strings, int, float, state
     * holder), so the float and the int come in opposite positions between the two.
     */
    constructor(source: List<*>, strings: AppStrings, average: Float, limit: Int) {
        kind = 0
        this.source = source
        this.strings = strings
        this.average = average
        this.limit = limit
    }

    constructor(strings: AppStrings, limit: Int, average: Float, source: c1.h1_2<Any?>) {
        kind = 1
        this.strings = strings
        this.limit = limit
        this.average = average
        this.source = source
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o1 as c1.m0_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // The tiles are emitted after g0 and the S-dependent choice of k(factory) or
                    // q0(), then the J and F writes, and before the final p(true).
                    val spacing = z.i.g(12f)
                    val sessions = source as List<*>
                    val measurePolicy = z.v1_2.a(spacing, s1.b_2.x, composer, 6)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = s1.a_2.c(composer, s1.n_2.a)
                    val factory = s2.g_2.b
                    composer.g0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.q0()
                    }
                    c1.u_2.J(composer, measurePolicy, s2.g_2.f)
                    c1.u_2.J(composer, localMap, s2.g_2.e)
                    c1.u_2.J(composer, compositeKeyHash, s2.g_2.g)
                    c1.u_2.F(composer, s2.g_2.h)
                    c1.u_2.J(composer, materialized, s2.g_2.d)
                    val countIcon = qa.f_2.D()
                    // The first tile counts list entries of any type, so an empty list shows "0".
                    val countText = sessions.size.toString()
                    val strings = this.strings
                    AppHelpers.StatTile(
                        countIcon, countText, "", strings.countStatLabel(), ThemeColors.accentPrimary,
                        z.x1_2.a(), composer, 384
                    )
                    // "%.1f" rounds to one decimal, so 3.46 becomes "3.5". It uses the default
                    // locale, which may print a comma as the decimal separator.
                    AppHelpers.StatTile(
                        u0.k_2.m(), String.format("%.1f", average), strings.averageUnit(), strings.averageLabel(),
                        ThemeColors.accentSecondary, z.x1_2.a(), composer, 0
                    )
                    AppHelpers.StatTile(
                        u0.i.i(), limit.toString(), strings.totalUnit(), strings.totalStatLabel(),
                        ThemeColors.accentTertiary, z.x1_2.a(), composer, 0
                    )
                    composer.p(true)
                }
                return ki.q_2.a
            }
            else -> {
                val composer = o1 as c1.m0_2
                val changed = (o2 as Number).toInt()
                val state: c1.z2_2<Any?> = source as c1.h1_2<Any?>
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val strings = this.strings
                    val title = strings.goalTitle()
                    val progress = (state.value as WalkSessionUiState).progress
                    val limit = this.limit
                    val progressText = "$progress / $limit"
                    // Reaching the limit switches the colour and adds the reached message.
                    // Progress 7 with limit 10 gives "7 / 10" in accentSecondary and no message,
                    // while progress 10 gives accentPrimary plus the message after a 10f gap.
                    val color = if ((state.value as WalkSessionUiState).progress >= limit) ThemeColors.accentPrimary else ThemeColors.accentSecondary
                    // In this kind the float field is passed to GoalProgress as it is, not
                    // recomputed from progress and limit.
                    AppHelpers.GoalProgress(title, progressText, average, color, null, composer, 0)
                    if ((state.value as WalkSessionUiState).progress >= limit) {
                        z.c_2.g(composer, z.a2_2.h(s1.n_2.a, 10f))
                        val message = strings.goalReachedMessage()
                        val messageStyle = (composer.j(o9_2.a) as n9_2).j
                        val weight = h3.s_2.u
                        x8_2.b(
                            message, null, ThemeColors.accentPrimary, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0,
                            messageStyle, composer, 1573248, 0, 131002
                        )
                    }
                }
                return ki.q_2.a
            }
        }
    }
}
