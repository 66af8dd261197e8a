/*
 * Draws one of three card layouts through the composer passed as the first argument, chosen by
 * kind. Kind 0 lays out a title and a joined info line beside a kcal figure. Kind 1 lays out a
 * template's name and calories beside an icon and a clickable label. Any other kind stacks a
 * count, a goal line and an optional streak label. The fields first, second and third hold
 * different types per kind and are cast on each call, so the constructor used must match the kind.
 * Every branch pairs each composer.g0 or composer.c0 call with a later composer.p call, and cal is
 * the kcal figure for kind 0, the MealClick id for kind 1 and the goal otherwise.
 */
package app.ui2

import com.solleza.strengthbuilder.model.MealTemplate
import app.i18n.AppStrings
import meals.MealClick
import nutrition.NutritionState
import nutrition.NutritionViewModel
import app.theme.AppColors
import theme.AppFonts
import app.store.n9_2
import app.store.o9_2
import app.store.x8_2

/**
 * Card content: [kind] 0 is a meal summary row, 1 a meal template row with an add button,
 * any other kind a counter column measured against [cal].
 */
class MealCardContent(
    private val cal: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Builds a kind 1 card: strings, viewModel and template land in first, second and third in
     * that order, which is the order the kind 1 branch casts them back; cal passes through
     * unchanged and later becomes the MealClick id.
     */
    constructor(strings: AppStrings, viewModel: NutritionViewModel, cal: Int, template: MealTemplate) :
        this(cal, 1, strings, viewModel, template)

    /**
     * p0 must be the composer and p1 a Number, otherwise the casts throw ClassCastException; the
     * result is always Unit.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p0 as c1.m0_2
                // Only the low two bits of p1 are tested: with p1 = 6, 6 and 3 is 2, so
                // composer.E() is consulted and, if it returns true, only composer.V() runs; with
                // p1 = 7 the bits are 3, E() is never called and the card is always drawn.
                if (((p1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val horizontal = 14f
                    val vertical = 10f
                    val rowModifier = z.c_2.z(s1.n_2.a, horizontal, vertical)
                    val alignment = s1.b_2.y
                    val title = first as String
                    val subtitle = second as String
                    val detail = third as String
                    val rowPolicy = z.v1_2.a(z.i.a, alignment, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = s1.a_2.c(composer, rowModifier)
                    val nodeFactory = s2.g_2.b
                    // composer.S picks between composer.k(nodeFactory) and composer.q0(), and the
                    // five c1.u_2 calls that follow must come after that choice and in this order;
                    // the column below repeats the same sequence, reusing nodeFactory and the
                    // setters read here.
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    val setPolicy = s2.g_2.f
                    c1.u_2.J(composer, rowPolicy, setPolicy)
                    val setLocals = s2.g_2.e
                    c1.u_2.J(composer, rowLocals, setLocals)
                    val setKeyHash = s2.g_2.g
                    c1.u_2.J(composer, rowKeyHash, setKeyHash)
                    val initKeyHash = s2.g_2.h
                    c1.u_2.F(composer, initKeyHash)
                    val setModifier = s2.g_2.d
                    c1.u_2.J(composer, rowMaterialized, setModifier)
                    if (!(1.0f > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = z.f1_2(1.0f, true)
                    // The column's modifier comes from z.f1_2(1.0f, true) rather than from base,
                    // and the column is emitted inside the row opened above.
                    val columnPolicy = z.s_2.a(z.i.c, s1.b_2.A, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnMaterialized = s1.a_2.c(composer, weight)
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    c1.u_2.J(composer, columnPolicy, setPolicy)
                    c1.u_2.J(composer, columnLocals, setLocals)
                    c1.u_2.J(composer, columnKeyHash, setKeyHash)
                    c1.u_2.F(composer, initKeyHash)
                    c1.u_2.J(composer, columnMaterialized, setModifier)
                    val font = AppFonts.family
                    val titleSize = li.d0_2.N(13)
                    x8_2.b(title, null, AppColors.primaryText(composer), titleSize, null, font, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 24576, 0, 261994)
                    // Blank parts are dropped before joining with a middle dot, so subtitle
                    // "Lunch" and detail "300 g" give "Lunch · 300 g", a blank detail gives just
                    // "Lunch", and two blank parts give an empty string.
                    val info = listOfNotNull(
                        if (subtitle.isBlank()) null else subtitle,
                        if (detail.isBlank()) null else detail
                    ).joinToString(" \u00b7 ")
                    val infoSize = li.d0_2.N(11)
                    x8_2.b(info, null, AppColors.secondaryText(composer), infoSize, null, font, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 24576, 0, 261994)
                    // Closes the column opened by the second composer.g0(), so the kcal text that
                    // follows is emitted after the column but still inside the row.
                    composer.p(true)
                    // Uses the literal word kcal with the cal field, so cal = 520 shows "520
                    // kcal".
                    val kcal = "$cal kcal"
                    val kcalSize = li.d0_2.N(12)
                    x8_2.b(kcal, null, AppColors.accent, kcalSize, h3.s_2.v, font, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1597440, 0, 261930)
                    // Closes the row, balancing the first composer.g0() of this branch.
                    composer.p(true)
                }
            }
            1 -> {
                val composer = p0 as c1.m0_2
                if (((p1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val start = 16f
                    val vertical = 6f
                    val end = 8f
                    val base = s1.n_2.a
                    val rowModifier = z.c_2.B(base, start, end, vertical, end)
                    val alignment = s1.b_2.y
                    val strings = first as AppStrings
                    val viewModel = second as NutritionViewModel
                    // These casts mirror the secondary constructor, which stores strings,
                    // viewModel and template in this order.
                    val item = third as MealTemplate
                    val rowPolicy = z.v1_2.a(z.i.a, alignment, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = s1.a_2.c(composer, rowModifier)
                    val nodeFactory = s2.g_2.b
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    val setPolicy = s2.g_2.f
                    c1.u_2.J(composer, rowPolicy, setPolicy)
                    val setLocals = s2.g_2.e
                    c1.u_2.J(composer, rowLocals, setLocals)
                    val setKeyHash = s2.g_2.g
                    c1.u_2.J(composer, rowKeyHash, setKeyHash)
                    val initKeyHash = s2.g_2.h
                    c1.u_2.F(composer, initKeyHash)
                    val setModifier = s2.g_2.d
                    c1.u_2.J(composer, rowMaterialized, setModifier)
                    if (!(1.0f > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = z.f1_2(1.0f, true)
                    val columnPolicy = z.s_2.a(z.i.c, s1.b_2.A, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnMaterialized = s1.a_2.c(composer, weight)
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    c1.u_2.J(composer, columnPolicy, setPolicy)
                    c1.u_2.J(composer, columnLocals, setLocals)
                    c1.u_2.J(composer, columnKeyHash, setKeyHash)
                    c1.u_2.F(composer, initKeyHash)
                    c1.u_2.J(composer, columnMaterialized, setModifier)
                    val name = item.name
                    // The name's style is read from the composer through o9_2.a and taken from
                    // field j of the n9_2 result, instead of passing a size and font as the other
                    // texts do.
                    val style = (composer.j(o9_2.a) as n9_2).j
                    x8_2.b(name, null, AppColors.primaryText(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style,
                        composer, 0, 0, 131066)
                    // Protein is appended only when positive: calories 450 with protein 30 give
                    // "450 <unit> · P30", with protein 0 just "450 <unit>", where <unit> is
                    // whatever strings.kcalUnit() returns.
                    val str = item.calories.toString() + " " + strings.kcalUnit() +
                        (if (item.protein > 0) " \u00b7 P" + item.protein else "")
                    val font = AppFonts.family
                    val infoSize = li.d0_2.N(11)
                    x8_2.b(str, null, AppColors.secondaryText(composer), infoSize, null, font, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 12607488, 0, 261994)
                    // Closes the column, so the icon and the clickable label below are emitted
                    // after it within the row.
                    composer.p(true)
                    val icon = ha.h0_2.A()
                    val label = strings.addLabel()
                    val tint = AppColors.subtle
                    // The icon receives strings.addLabel() as its second argument and a modifier
                    // built by z.a2_2.o from base and 18f.
                    x0.b4.b(icon, label, z.a2_2.o(base, 18f), tint, composer, 3456, 0)
                    // This composer.c0 call with its fixed key opens the block around reading and
                    // storing onClick; composer.p(false) closes it before the clickable label is
                    // emitted.
                    composer.c0(2129286431)
                    val viewModelChanged = composer.h(viewModel)
                    val id = cal
                    // The Kotlin or operator evaluates both composer.h(viewModel) and
                    // composer.d(id) on every call, unlike ||, so the second check runs even when
                    // the first already reports a change.
                    val changed = viewModelChanged or composer.d(id)
                    var onClick = composer.P()
                    // A new MealClick(viewModel, cal, 1) is built and handed to composer.n0 only
                    // when either check reports a change or the value from composer.P() is the
                    // same object as c1.n_2.a; otherwise the value read back is used as the
                    // action.
                    if (changed || onClick === c1.n_2.a) {
                        onClick = MealClick(viewModel, id, 1)
                        composer.n0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val action = onClick as () -> Unit
                    composer.p(false)
                    // The clickable label gets action plus content built by m1.h_2.e from
                    // LabelContent(strings, 10) under a fixed key; the composer.p(true) after it
                    // closes the row.
                    x0.v_2.h(action, null, false, null, null, m1.h_2.e(1480885184, LabelContent(strings, 10), composer),
                        composer, 1572864, 62)
                    composer.p(true)
                }
            }
            else -> {
                val composer = p0 as c1.m0_2
                if (((p1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val alignment = s1.b_2.B
                    val strings = first as AppStrings
                    // Both holders are read through .value on each call, so the count and
                    // NutritionState shown are the ones held when the card is drawn; third must
                    // hold a NutritionState or the later cast throws.
                    val count = second as c1.z2_2<Any?>
                    val progress = third as c1.h1_2<Any?>
                    val columnPolicy = z.s_2.a(z.i.c, alignment, composer, 48)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val base = s1.n_2.a
                    val columnMaterialized = s1.a_2.c(composer, base)
                    val nodeFactory = s2.g_2.b
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    c1.u_2.J(composer, columnPolicy, s2.g_2.f)
                    c1.u_2.J(composer, columnLocals, s2.g_2.e)
                    c1.u_2.J(composer, columnKeyHash, s2.g_2.g)
                    c1.u_2.F(composer, s2.g_2.h)
                    c1.u_2.J(composer, columnMaterialized, s2.g_2.d)
                    // The count is truncated to an Int before display: a value of 12.7 shows "12",
                    // and a non-Number value throws ClassCastException.
                    val countText = (count.value as Number).toInt().toString()
                    val font = AppFonts.family
                    val bold = h3.s_2.v
                    val countSize = li.d0_2.N(30)
                    x8_2.b(countText, null, AppColors.primaryText(composer), countSize, bold, font, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 14180352, 0, 261930)
                    val unit = strings.countUnit()
                    // cal serves as the goal here: cal = 2000 gives "/ 2000 " followed by
                    // strings.countUnit().
                    val goalText = "/ " + cal + " " + unit
                    val goalSize = li.d0_2.N(11)
                    x8_2.b(goalText, null, AppColors.secondaryText(composer), goalSize, null, font, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 12607488, 0, 261994)
                    // This composer.c0 block is closed by composer.p(false) whether or not the
                    // streak label is drawn, so both paths make the same open and close calls.
                    composer.c0(-1082711723)
                    val value = progress.value as NutritionState
                    // The label appears when either streak is positive: current 0 and best 3 give
                    // a max of 3 and show it, while both at 0 hide it and leave only the count and
                    // goal lines.
                    if (Math.max(value.currentStreak, value.bestStreak) > 0) {
                        z.c_2.g(composer, z.a2_2.h(base, 2f))
                        val streakText = strings.streakLabel()
                        val streakSize = li.d0_2.N(8)
                        val letterSpacing = li.d0_2.N(1)
                        x8_2.b(streakText, null, AppColors.subtle, streakSize, null, font, letterSpacing, null, 0L, 0, false, 0, 0, null,
                            composer, 113271168, 0, 261738)
                    }
                    composer.p(false)
                    // Closes the column opened by this branch's single composer.g0().
                    composer.p(true)
                }
            }
        }
        return Unit
    }
}
