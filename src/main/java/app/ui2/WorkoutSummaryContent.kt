/*
 * Draws one of five pieces of a workout summary, chosen by kind: a clickable item labelled by
 * LabelContent, a user count, two breakdown headers each followed by an entry list, and an icon
 * with a label driven by an active flag. All kinds share one state holder and one AppStrings, but
 * they read state.value as different types: LeaderboardUiState for kind 1, MealState for kinds 2
 * and 3, and WalkSessionUiState for any kind outside 0 to 3. A kind paired with the wrong holder
 * therefore fails with ClassCastException. The secondary constructor fixes kind at 0.
 */
package app.ui2

import app.notify.AppHelpers
import content.LabelContent
import app.i18n.AppStrings
import app.theme.AppColors as ThemeColors
import theme.AppFonts as ThemeTypography
import app.user.LeaderboardUiState
import app.user.MealState
import app.user.WalkSessionUiState
import app.store.n9_2
import app.store.o9_2
import app.store.x8_2

class WorkoutSummaryContent(
    val kind: Int,
    val state: c1.h1_2<Any?>,
    val strings: AppStrings
) : xi.f_2 {

    constructor(state: c1.h1_2<Any?>, strings: AppStrings) : this(0, state, strings)

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // total starts at 0 on every invoke and is added to only in kinds 2 and 3, so sums never
        // carry over between calls.
        var total = 0
        val modifier = s1.n_2.a
        val unit = ki.q_2.a
        val state = this.state
        val strings = this.strings
        when (kind) {
            0 -> {
                val composer = o1 as c1.m0_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    composer.c0(1644964816)
                    var remembered = composer.P()
                    // This callback is rebuilt only when P returns the sentinel, with no check on
                    // state, so the StateCallback keeps whichever state holder it captured first.
                    if (remembered === c1.n_2.a) {
                        remembered = StateCallback(state, 28)
                        composer.n0(remembered)
                    }
                    val onClick = remembered as xi.a_2
                    composer.p(false)
                    val fillModifier = z.a2_2.f(modifier, 1.0f)
                    val contentPadding = x0.b0_2.a
                    // The element stretches through fillModifier, takes its colours from
                    // accentPrimary and onAccent, and gets its label from LabelContent(strings,
                    // 12) wrapped through m1.h_2.e.
                    x0.v_2.e(
                        onClick, fillModifier, false, null,
                        x0.b0_2.b(ThemeColors.accentPrimary, ThemeColors.onAccent, composer), null, null,
                        m1.h_2.e(516389246, LabelContent(strings, 12), composer), composer, 805306422, 492
                    )
                }
                return unit
            }
            1 -> {
                val composer = o1 as c1.m0_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // The count is the size of LeaderboardUiState.users at the time of the call,
                    // and strings.usersCount turns it into text; an empty list passes 0.
                    val countText = strings.usersCount((state.value as LeaderboardUiState).users.size)
                    val fontFamily = ThemeTypography.fontFamily
                    val fontSize = li.d0_2.N(12)
                    val color = ThemeColors.accentPrimary
                    val weight = h3.s_2.v
                    // Kind 1 sets the font family, the N(12) size, accentPrimary and weight
                    // h3.s_2.v directly, and passes null in the style slot.
                    x8_2.b(
                        countText, z.c_2.C(s1.n_2.a, 0.0f, 8f, 0.0f, 2f, 5), color, fontSize, weight, fontFamily,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 14180784, 0, 261928
                    )
                }
                return unit
            }
            2 -> {
                val composer = o1 as c1.m0_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // This kind follows the same setup order as kind 3: g0, then k(factory) or
                    // q0() depending on S, then the J and F writes of measure policy, local map,
                    // key hash and modifier. The title and the total are emitted before p(true).
                    val measurePolicy = z.v1_2.a(z.i.a, s1.b_2.x, composer, 0)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = s1.a_2.c(composer, modifier)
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
                    val title = strings.breakdownTitle()
                    val titleStyle = (composer.j(o9_2.a) as n9_2).j
                    val textColor = ThemeColors.textColor(composer)
                    if (!(1.0f > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero")
                    }
                    x8_2.b(
                        title, z.f1_2(1.0f, true), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 0, 0, 131064
                    )
                    // Sums the b component of each entry, truncating each one to Int first.
                    // Entries with b of 120 and 80.9 give 120 + 80 = 200, shown as "200 " followed
                    // by totalUnit(). An empty list shows 0, an element that is not ki.i fails its
                    // cast inside the loop, and very large sums wrap around under Int arithmetic.
                    for (entry in (state.value as MealState).breakdownEntries as List<ki.i>) {
                        total += (entry.b as Number).toInt()
                    }
                    val totalText = "$total ${strings.totalUnit()}"
                    val fontFamily = ThemeTypography.fontFamily
                    val fontSize = li.d0_2.N(12)
                    val accent = ThemeColors.accentTertiary
                    x8_2.b(
                        totalText, null, accent, fontSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 12607872, 0, 261994
                    )
                    // The 14f gap and EntryList come after p(true) and reuse accent, so the list
                    // shares the total's colour.
                    composer.p(true)
                    z.c_2.g(composer, z.a2_2.h(modifier, 14f))
                    AppHelpers.EntryList((state.value as MealState).breakdownEntries, accent, null, 0.0f, composer, 48)
                }
                return unit
            }
            3 -> {
                val composer = o1 as c1.m0_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val measurePolicy = z.v1_2.a(z.i.a, s1.b_2.x, composer, 0)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = s1.a_2.c(composer, modifier)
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
                    val title = strings.secondBreakdownTitle()
                    val titleStyle = (composer.j(o9_2.a) as n9_2).j
                    val textColor = ThemeColors.textColor(composer)
                    if (!(1.0f > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero")
                    }
                    x8_2.b(
                        title, z.f1_2(1.0f, true), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 0, 0, 131064
                    )
                    // Mirrors kind 2 over secondBreakdownEntries, using secondTotalUnit() and
                    // accentPrimary in place of totalUnit() and accentTertiary.
                    for (entry in (state.value as MealState).secondBreakdownEntries as List<ki.i>) {
                        total += (entry.b as Number).toInt()
                    }
                    val totalText = "$total ${strings.secondTotalUnit()}"
                    val fontFamily = ThemeTypography.fontFamily
                    val fontSize = li.d0_2.N(12)
                    val accent = ThemeColors.accentPrimary
                    x8_2.b(
                        totalText, null, accent, fontSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 12607872, 0, 261994
                    )
                    composer.p(true)
                    z.c_2.g(composer, z.a2_2.h(modifier, 14f))
                    AppHelpers.EntryList((state.value as MealState).secondBreakdownEntries, accent, null, 0.0f, composer, 48)
                }
                return unit
            }
            else -> {
                val composer = o1 as c1.m0_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // isActive picks both the icon and the label text, so the two are chosen by
                    // the same flag. The icon is sized 24f, followed by an 8f gap and a label
                    // sized N(16).
                    x0.b4.b(
                        if ((state.value as WalkSessionUiState).isActive) u0.b_2.g() else u0.j_2.e(),
                        null, z.a2_2.o(modifier, 24f), 0L, composer, 432, 8
                    )
                    z.c_2.g(composer, z.a2_2.s(modifier, 8f))
                    x8_2.b(
                        if ((state.value as WalkSessionUiState).isActive) strings.activeButtonLabel() else strings.idleButtonLabel(),
                        null, 0L, li.d0_2.N(16), h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1597440, 0, 262062
                    )
                }
                return unit
            }
        }
    }
}
