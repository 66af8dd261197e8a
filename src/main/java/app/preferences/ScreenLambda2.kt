/*
 * Builds one of eighteen UI fragments behind a single two-argument function: kinds 0 through 16
 * each have their own body, and any other kind value runs the final else branch. Every body casts
 * p1 to m0_2 and uses it as the composer, and casts p2 to a Number holding change bits. It then
 * reads first, second and third as the types that kind expects, so the three values must be built
 * to match the kind. Each body either takes a skip path through composer.V(), or opens nested
 * layout nodes, fills them with text, fields, buttons or images, and closes them again. Click and
 * change callbacks are read back from the composer and rebuilt only when their checked inputs
 * change or the empty marker is read.
 */
package app.preferences

import c.e0_2
import c1.h1_2
import c1.m0_2
import c1.o1_2
import c1.u_2
import c1.z2_2
import challenges.ChallengeItem
import challenges.ChallengesViewModel
import com.solleza.strengthbuilder.model.Challenge
import com.solleza.strengthbuilder.model.PopularRoute
import common.BioFieldSlots
import common.ButtonContents
import common.ChallengeClick
import common.ChallengeLabel
import common.IconButtonContents
import common.RouteLabel
import common.StateAction
import common.StateUpdate
import common.StringButtonText
import common.StringLabel
import fields.FieldColors
import helpers.ComposeLambda
import helpers.LayoutContent
import kotlin.reflect.KFunction
import labels.StringContent
import app.data.d0_2
import q2.z_2
import rewards.Reward
import rewards.RewardType
import rewardui.RewardComposables
import rewardviews.AppIcons
import rewardviews.RewardImages
import s1.q_2
import session.SessionState
import session.SessionViewModel
import sessionui.SessionComposables
import app.i18n.AppStrings
import t.s1_2
import app.theme.AppColors
import app.theme.AppFonts
import app.user.AdminViewModel
import profile.ProfileRepository as TitlePickerViewModel
import app.preferences.ProfileFieldUpdater as ScreenCallback
import titles.TitleCatalog
import app.profile.IdentityConfig as TitlePickerState
import widgets.Widgets
import workout.WorkoutEntry
import workout.WorkoutOption
import workoutlog.WorkoutViewModel
import app.store.a1_2
import app.store.b1_2
import app.store.h9_2
import app.store.l5_2
import app.store.n9_2
import app.store.o9_2
import app.store.t1_2
import app.store.t5_2
import app.store.v_2
import app.store.x1_2
import app.store.x2_2
import app.store.x8_2
import app.store.y2_2
import z.a2_2
import z.f1_2
import z.o_2
import z.q0_2
import z.r1_2
import z.s_2
import z.v1_2

/**
 * The three untyped values are fixed at construction, and kind alone decides what they mean. For
 * kind 7, first is a PopularRoute and second and third are the start and details callbacks; for
 * kind 2, first is the reward list. A value of the wrong type for its kind is not caught when the
 * object is built. It only throws a ClassCastException once invoke reaches the cast.
 */
class ScreenLambda2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Kind 9. Lays out a row padded by 12. Its first child is a column built with a weighted
     * modifier, holding a small label from strings.detailLabel() over the value in the accent
     * color. A button bound to second follows the column, but only when the value has text. The
     * method returns Unit on either path.
     */
    private fun detailRow(p1: Any?, p2: Any?): Any? {
        val composer = p1 as m0_2
        // Skip test used by kinds 0 to 12: the two low bits of the change flag must equal 2 and
        // composer.E() must return true. A flag of 6 gives 6 and 3 = 2, so skipping is possible. A
        // flag of 7 gives 3, so the row is always built.
        if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            // The 12 is used only for the outer row's padding. The inner column gets its own
            // weighted modifier instead.
            val padding = 12f
            val rowModifier = z.c_2.y(s1.n_2.a, padding)
            val centerVertically = s1.b_2.y
            val value = first as String
            val onAction = second as () -> Unit
            val strings = third as AppStrings
            val rowPolicy = v1_2.a(z.i.a, centerVertically, composer, 48)
            val rowKeyHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowContent = s1.a_2.c(composer, rowModifier)
            val nodeFactory = s2.g_2.b
            // Opens the row node. When composer.S is set, composer.k makes a node from
            // nodeFactory; otherwise composer.q0() runs. The composer.p(true) further down closes
            // this node, and every nested node in this file repeats the same open and close
            // sequence.
            composer.g0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.q0()
            }
            val setMeasurePolicy = s2.g_2.f
            // Right after opening, the measure policy, locals, key hash and modifier are handed
            // over in this order. The column below repeats that order, with fc.c_2.r taking the
            // place of the key-hash pair.
            u_2.J(composer, rowPolicy, setMeasurePolicy)
            val setLocals = s2.g_2.e
            u_2.J(composer, rowLocals, setLocals)
            val setKeyHash = s2.g_2.g
            u_2.J(composer, rowKeyHash, setKeyHash)
            val applyKeyHash = s2.g_2.h
            u_2.F(composer, applyKeyHash)
            val setModifier = s2.g_2.d
            u_2.J(composer, rowContent, setModifier)
            if (!(1.0f > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero")
            }
            val weighted = f1_2(1.0f, true)
            val columnPolicy = s_2.a(z.i.c, s1.b_2.A, composer, 0)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnContent = s1.a_2.c(composer, weighted)
            composer.g0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.q0()
            }
            u_2.J(composer, columnPolicy, setMeasurePolicy)
            u_2.J(composer, columnLocals, setLocals)
            fc.c_2.r(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
            u_2.J(composer, columnContent, setModifier)
            // The label and the value share AppFonts.fontFamily. The label is sized 10, while the
            // value keeps the default size and uses weight h3.s_2.v.
            val label = strings.detailLabel()
            val fontFamily = AppFonts.fontFamily
            val labelSize = d0_2.N(10)
            x8_2.b(label, null, AppColors.textSecondary(composer), labelSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 12607488, 0, 261994)
            // A blank value, including one made only of spaces, is shown as a fixed placeholder
            // symbol instead of empty text. The original value still decides the button check
            // below.
            val shownValue = if (value.isBlank()) "\u2014" else value
            val valueWeight = h3.s_2.v
            x8_2.b(shownValue, null, AppColors.accent, 0L, valueWeight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 14156160, 0, 261946)
            composer.p(true)
            // Opens a group that composer.p(false) closes whether or not the button is drawn, so
            // both outcomes keep the calls balanced.
            composer.c0(-50776032)
            // The button is left out when there is nothing to act on. For example, "" or "   "
            // shows the placeholder and no button. The button's label is StringContent(strings,
            // 11).
            if (!value.isBlank()) {
                v_2.r(onAction, null, false, null, null, null,
                    m1.h_2.e(-224890888, StringContent(strings, 11), composer), composer, 805306368, 510)
            }
            composer.p(false)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Kind 10. Shows one challenge as a padded row. A weighted column holds the title in the text
     * style read through o9_2.a and a detail line below it. It is followed by a button labelled
     * through StringLabel(strings, 12) that runs a ChallengeClick bound to the view model and this
     * challenge.
     */
    private fun challengeRow(p1: Any?, p2: Any?): Any? {
        val composer = p1 as m0_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            val horizontalPadding = 16f
            val verticalPadding = 6f
            // horizontalPadding is passed first and verticalPadding fills the remaining three
            // arguments.
            val rowModifier = z.c_2.B(s1.n_2.a, horizontalPadding, verticalPadding, verticalPadding, verticalPadding)
            val centerVertically = s1.b_2.y
            val viewModel = first as ChallengesViewModel
            val challenge = second as ChallengeItem
            val strings = third as AppStrings
            val rowPolicy = v1_2.a(z.i.a, centerVertically, composer, 48)
            val rowKeyHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowContent = s1.a_2.c(composer, rowModifier)
            val nodeFactory = s2.g_2.b
            composer.g0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.q0()
            }
            val setMeasurePolicy = s2.g_2.f
            u_2.J(composer, rowPolicy, setMeasurePolicy)
            val setLocals = s2.g_2.e
            u_2.J(composer, rowLocals, setLocals)
            val setKeyHash = s2.g_2.g
            u_2.J(composer, rowKeyHash, setKeyHash)
            val applyKeyHash = s2.g_2.h
            u_2.F(composer, applyKeyHash)
            val setModifier = s2.g_2.d
            u_2.J(composer, rowContent, setModifier)
            if (!(1.0f > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero")
            }
            val weighted = f1_2(1.0f, true)
            val columnPolicy = s_2.a(z.i.c, s1.b_2.A, composer, 0)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnContent = s1.a_2.c(composer, weighted)
            composer.g0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.q0()
            }
            u_2.J(composer, columnPolicy, setMeasurePolicy)
            u_2.J(composer, columnLocals, setLocals)
            fc.c_2.r(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
            u_2.J(composer, columnContent, setModifier)
            val title = challenge.title
            // The title style is the j value of the n9_2 read from the composer through o9_2.a, so
            // it follows whatever that lookup provides.
            val titleStyle = (composer.j(o9_2.a) as n9_2).j
            x8_2.b(title, null, AppColors.textPrimary(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                composer, 0, 0, 131066)
            // The detail line joins the target and the unit label with one space. For example, a
            // target of 30 gives "30 " followed by strings.unitLabel().
            val detail = "${challenge.target} ${strings.unitLabel()}"
            val fontFamily = AppFonts.fontFamily
            val detailSize = d0_2.N(11)
            x8_2.b(detail, null, AppColors.textSecondary(composer), detailSize, null, fontFamily, 0L, null, 0L, 0, false, 0,
                0, null, composer, 12607488, 0, 261994)
            composer.p(true)
            composer.c0(-239884384)
            // The plain or, rather than ||, makes both composer.h and composer.f run on every
            // pass. The click object is rebuilt when either reports a change, or when composer.P()
            // returns the empty marker c1.n_2.a; otherwise the stored one is reused.
            val inputsChanged = composer.h(viewModel) or composer.f(challenge)
            var clickAction = composer.P()
            if (inputsChanged || clickAction === c1.n_2.a) {
                clickAction = ChallengeClick(viewModel, challenge, 1)
                composer.n0(clickAction)
            }
            val onClick = clickAction as () -> Unit
            composer.p(false)
            v_2.h(onClick, null, false, null, null, m1.h_2.e(1361239762, StringLabel(strings, 12), composer), composer,
                1572864, 62)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Kind 11. Stacks a name field, a hint from strings.bioHint(), a bio field and a length
     * counter, with spacers of 8 and 14 between them. The shown text comes from nameState and
     * bioState, which are read on every pass. Each field's change callback is a StateUpdate built
     * over that same state.
     */
    private fun profileEditor(p1: Any?, p2: Any?): Any? {
        val composer = p1 as m0_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            val strings = first as AppStrings
            val nameState = second as h1_2<Any?>
            val bioState = third as h1_2<Any?>
            val columnPolicy = s_2.a(z.i.c, s1.b_2.A, composer, 0)
            val keyHash = composer.T.hashCode()
            val locals = composer.l()
            val modifier = s1.n_2.a
            val content = s1.a_2.c(composer, modifier)
            val nodeFactory = s2.g_2.b
            composer.g0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.q0()
            }
            u_2.J(composer, columnPolicy, s2.g_2.f)
            u_2.J(composer, locals, s2.g_2.e)
            u_2.J(composer, keyHash, s2.g_2.g)
            u_2.F(composer, s2.g_2.h)
            u_2.J(composer, content, s2.g_2.d)
            val name = nameState.value as String
            val nameColors = FieldColors.outlined(composer)
            composer.c0(-1792662083)
            // The name callback is built only when composer.P() returns the empty marker. No input
            // is compared, so once stored it stays tied to the nameState captured at that time,
            // even if a later pass supplies a different state object.
            var nameChange = composer.P()
            // The same marker is reused for the bio callback check below.
            val empty = c1.n_2.a
            if (nameChange === empty) {
                nameChange = StateUpdate(nameState, 19)
                composer.n0(nameChange)
            }
            val onNameChange = nameChange as (String) -> Unit
            composer.p(false)
            t5_2.b(name, onNameChange, null, false, null, null, m1.h_2.e(1488313134, StringLabel(strings, 16), composer),
                null, null, null, null, null, true, 0, 0, null, nameColors, composer, 12582960, 12582912, 4063100)
            // A spacer of height 8 separates the name field from the hint text.
            z.c_2.g(composer, a2_2.h(modifier, 8f))
            val hint = strings.bioHint()
            val fontFamily = AppFonts.fontFamily
            val hintSize = d0_2.N(11)
            x8_2.b(hint, null, AppColors.textSecondary(composer), hintSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 24576, 0, 261994)
            z.c_2.g(composer, a2_2.h(modifier, 14f))
            val bio = bioState.value as String
            val bioColors = FieldColors.outlined(composer)
            composer.c0(-1792645139)
            // Follows the same caching rule as the name field, using StateUpdate code 20 instead
            // of 19.
            var bioChange = composer.P()
            if (bioChange === empty) {
                bioChange = StateUpdate(bioState, 20)
                composer.n0(bioChange)
            }
            val onBioChange = bioChange as (String) -> Unit
            composer.p(false)
            t5_2.b(bio, onBioChange, null, false, null, BioFieldSlots.bioPlaceholder, BioFieldSlots.bioLabel, null, null,
                null, null, null, false, 3, 0, null, bioColors, composer, 14155824, 100663296, 3931964)
            // The counter reads bioState again instead of using bio, then passes the current
            // length and the suffix "/140". For example, a 37-character bio passes 37 and "/140".
            val counter = fc.c_2.h((bioState.value as String).length, "/140")
            val counterSize = d0_2.N(10)
            val counterColor = AppColors.textSecondary(composer)
            val counterAlignment = s1.b_2.C
            // The counter is placed with q0_2(s1.b_2.C) and offset through z.c_2.C, which takes 2
            // as its second value.
            x8_2.b(counter, z.c_2.C(q0_2(counterAlignment), 0.0f, 2f, 0.0f, 0.0f, 13), counterColor, counterSize, null,
                fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261992)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Kind 13. Builds a column arranged by z.i.g. Its first child is a weighted box filled by
     * body, and its second is a footer box holding a y0.i.b block whose content wraps footerAction
     * and footerContent. Kinds 13 and above make the skip decision through composer.S(...),
     * whereas kinds 0 to 12 use composer.E().
     */
    private fun contentWithFooter(p1: Any?, p2: Any?): Any? {
        val composer = p1 as m0_2
        val changed = (p2 as Number).toInt()
        // shouldCompose is false only when the two low bits equal 2. For example, changed 2 calls
        // S(0, false), and changed 5 calls S(1, true).
        val shouldCompose = (changed and 3) != 2
        if (composer.S(changed and 1, shouldCompose)) {
            val spaceBetween = z.i.g
            val body = first as m1.g_2
            // All three values are cast before any node opens, so a type mismatch throws before
            // the column is started.
            val footerAction = second as Function2<*, *, *>
            val footerContent = third as m1.g_2
            val columnPolicy = s_2.a(spaceBetween, s1.b_2.A, composer, 6)
            val columnKeyHash = u_2.t(composer)
            val columnLocals = composer.l()
            val modifier = s1.n_2.a
            val columnContent = s1.a_2.c(composer, modifier)
            val nodeFactory = s2.g_2.b
            composer.g0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.q0()
            }
            val setMeasurePolicy = s2.g_2.f
            u_2.J(composer, columnPolicy, setMeasurePolicy)
            val setLocals = s2.g_2.e
            u_2.J(composer, columnLocals, setLocals)
            val setKeyHash = s2.g_2.g
            // In this style the key hash goes through q1.v_2.p only when a new node is being made
            // or composer.P() differs from the computed hash. The u_2.J and u_2.F pair used by
            // kinds 0 to 12 is not used here.
            if (composer.S || composer.P() != columnKeyHash) {
                q1.v_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = s2.g_2.d
            u_2.J(composer, columnContent, setModifier)
            val columnScope = z.u_2.a
            if (!(1.0f > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero")
            }
            val weighted = f1_2(1.0f, false)
            val topStart = s1.b_2.a
            // Both the body box and the footer box use o_2.d over s1.b_2.a with false, so they
            // differ only in their modifiers.
            val bodyPolicy = o_2.d(topStart, false)
            val bodyKeyHash = u_2.t(composer)
            val bodyLocals = composer.l()
            val bodyContent = s1.a_2.c(composer, weighted)
            composer.g0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.q0()
            }
            u_2.J(composer, bodyPolicy, setMeasurePolicy)
            u_2.J(composer, bodyLocals, setLocals)
            if (composer.S || composer.P() != bodyKeyHash) {
                q1.v_2.p(bodyKeyHash, composer, bodyKeyHash, setKeyHash)
            }
            u_2.J(composer, bodyContent, setModifier)
            // body receives z.u_2.a as its scope and the flag 6. Since body is cast to m1.g_2, its
            // invoke must accept those three arguments.
            body.invoke(columnScope, composer, 6)
            // Closes the body box before the footer opens, so the footer is a sibling of the body
            // inside the column.
            composer.p(true)
            val centerHorizontally = s1.b_2.C
            val footerAlignment = q0_2(centerHorizontally)
            modifier.d(footerAlignment)
            // The footer box's modifier is built from footerAlignment together with x0.w1_2.a.
            val footerModifier = z.c_2.x(footerAlignment, x0.w1_2.a)
            val footerPolicy = o_2.d(topStart, false)
            val footerKeyHash = u_2.t(composer)
            val footerLocals = composer.l()
            val footerNodeContent = s1.a_2.c(composer, footerModifier)
            composer.g0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.q0()
            }
            u_2.J(composer, footerPolicy, setMeasurePolicy)
            u_2.J(composer, footerLocals, setLocals)
            if (composer.S || composer.P() != footerKeyHash) {
                q1.v_2.p(footerKeyHash, composer, footerKeyHash, setKeyHash)
            }
            u_2.J(composer, footerNodeContent, setModifier)
            // The footer block receives values looked up through b1_2.e and o9_2.a, plus a block
            // with code 3 that wraps footerAction and footerContent.
            y0.i.b(b1_2.e(b1.o_2.a, composer), o9_2.a(b1.o_2.b, composer),
                m1.h_2.e(-1103927529, x0.i(footerAction, footerContent, 3), composer), composer, 384)
            // Two closes are needed here: the first ends the footer box and the second ends the
            // outer column.
            composer.p(true)
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Kind 15. Places the content from third in a column. The column's modifier starts from first,
     * a q_2, passed through z.c_2.A with x0.l4_2.d. It is then combined with second, an s1_2,
     * through t.n_2.u with true.
     */
    private fun scrollColumn(p1: Any?, p2: Any?): Any? {
        val composer = p1 as m0_2
        val changed = (p2 as Number).toInt()
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val bounded = z.c_2.A(first as q_2, 0.0f, x0.l4_2.d, 1)
            val scrollModifier = t.n_2.u(z.c_2.H(bounded), second as s1_2, true)
            val content = third as m1.g_2
            val columnPolicy = s_2.a(z.i.c, s1.b_2.A, composer, 0)
            val keyHash = u_2.t(composer)
            val locals = composer.l()
            val columnContent = s1.a_2.c(composer, scrollModifier)
            val nodeFactory = s2.g_2.b
            composer.g0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.q0()
            }
            u_2.J(composer, columnPolicy, s2.g_2.f)
            u_2.J(composer, locals, s2.g_2.e)
            val setKeyHash = s2.g_2.g
            if (composer.S || composer.P() != keyHash) {
                q1.v_2.p(keyHash, composer, keyHash, setKeyHash)
            }
            u_2.J(composer, columnContent, s2.g_2.d)
            // content runs only after the column's modifier is set. It receives the fixed scope
            // z.u_2.a and the flag 6.
            content.invoke(z.u_2.a, composer, 6)
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Kind 16. Hands a full-width modifier and a LayoutContent block to z_2.b. The block captures
     * first, second and third under code 26, and no nodes are opened here directly.
     */
    private fun measuredLayout(p1: Any?, p2: Any?): Any? {
        val composer = p1 as m0_2
        val changed = (p2 as Number).toInt()
        val onMeasured = third as Function3<*, *, *, *>
        val secondary = second as Function2<*, *, *>
        val content = first as m1.g_2
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val fullWidth = a2_2.f(s1.n_2.a, 1.0f)
            // All three inputs are checked through composer.f. A change in any of them, or reading
            // the empty marker, yields a new LayoutContent; otherwise the stored one is passed on.
            val inputsChanged = composer.f(content) or composer.f(secondary) or composer.f(onMeasured)
            var measure = composer.P()
            if (inputsChanged || measure === c1.n_2.a) {
                measure = LayoutContent(content, secondary, onMeasured, 26)
                composer.n0(measure)
            }
            // The stored object is cast to a two-argument function here, so whatever was kept in
            // the composer must still have that shape.
            z_2.b(fullWidth, measure as Function2<*, *, *>, composer, 6, 0)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Dispatches on kind, and every branch returns Unit. Kinds 9, 10, 11, 13, 15 and 16 delegate
     * to the private methods above, and the other numbered kinds are written inline. Any kind
     * outside 0 to 16, including a negative one, runs the else branch instead of failing.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These two values are read once per call and shared by all the inline branches.
        val modifier = s1.n_2.a
        val empty = c1.n_2.a
        return when (kind) {
            // Kind 0: title picker. It draws a "None" option, a spacer of 8, and then a column
            // spaced by 8 with one row per catalog title. first is the view model, second the
            // picker state, and third the set of unlocked title ids.
            0 -> {
                val composer = p1 as m0_2
                val changed = (p2 as Number).toInt()
                val start = s1.b_2.A
                val pickerState = second as z2_2<Any?>
                val viewModel = first as TitlePickerViewModel
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // A null titleId means nothing is chosen, and that marks the "None"
                    // option as selected.
                    val noneSelected = (pickerState.value as TitlePickerState).titleId == null
                    composer.c0(747606379)
                    // The clear callback, ScreenCallback(viewModel, 0), is rebuilt only when
                    // composer.h reports a different view model or nothing has been stored yet.
                    val viewModelChanged = composer.h(viewModel)
                    var clearAction = composer.P()
                    if (viewModelChanged || clearAction === empty) {
                        clearAction = ScreenCallback(viewModel, 0)
                        composer.n0(clearAction)
                    }
                    val onClear = clearAction as () -> Unit
                    composer.p(false)
                    Widgets.titleOption("None", noneSelected, onClear, composer, 6)
                    val spacing = 8f
                    z.c_2.g(composer, a2_2.h(modifier, spacing))
                    val arrangement = z.i.g(spacing)
                    // Unlock status uses contains, so a title counts as unlocked only if its id
                    // appears in the set exactly. An empty set leaves every title locked.
                    val unlockedIds = third as Set<*>
                    val columnPolicy = s_2.a(arrangement, start, composer, 6)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnContent = s1.a_2.c(composer, modifier)
                    val columnNodeFactory = s2.g_2.b
                    composer.g0()
                    if (composer.S) {
                        composer.k(columnNodeFactory)
                    } else {
                        composer.q0()
                    }
                    u_2.J(composer, columnPolicy, s2.g_2.f)
                    u_2.J(composer, columnLocals, s2.g_2.e)
                    u_2.J(composer, columnKeyHash, s2.g_2.g)
                    u_2.F(composer, s2.g_2.h)
                    u_2.J(composer, columnContent, s2.g_2.d)
                    composer.c0(2066387036)
                    // Titles are listed in catalog order. pickerState.value is read again for each
                    // title, and every title whose id equals titleId gets the selected
                    // styling.
                    for (title in TitleCatalog.titles) {
                        val titleId = title.id
                        val rarity = title.rarity
                        val unlocked = unlockedIds.contains(titleId)
                        val selected = (pickerState.value as TitlePickerState).titleId == titleId
                        composer.c0(2066409209)
                        val fullWidth = a2_2.f(modifier, 1.0f)
                        val cornerRadius = 12f
                        val clipped = w1.g_2.b(fullWidth, g0.e_2.b(cornerRadius))
                        val backgroundBase: Long
                        val backgroundAlpha: Float
                        // A selected row is filled with the accent color at alpha 0.14 and
                        // bordered at 0.6. Any other row uses z1.s_2.c at 0.04 for the fill and
                        // 0.08 for the border.
                        if (selected) {
                            backgroundBase = AppColors.accent
                            backgroundAlpha = 0.14f
                        } else {
                            backgroundBase = z1.s_2.c
                            backgroundAlpha = 0.04f
                        }
                        val backgroundColor = z1.s_2.c(backgroundAlpha, backgroundBase)
                        val rectangle = z1.y_2.b
                        val withBackground = t.n_2.g(clipped, backgroundColor, rectangle)
                        val borderWidth = 1f
                        val borderBase: Long
                        val borderAlpha: Float
                        if (selected) {
                            borderBase = AppColors.accent
                            borderAlpha = 0.6f
                        } else {
                            borderBase = z1.s_2.c
                            borderAlpha = 0.08f
                        }
                        var itemModifier = t.n_2.i(withBackground, borderWidth, z1.s_2.c(borderAlpha, borderBase),
                            g0.e_2.b(cornerRadius))
                        composer.c0(2066409393)
                        // Only unlocked titles can be picked
                        if (unlocked) {
                            composer.c0(2098256236)
                            // A new SwitchTask(8, viewModel, title) is made when the view model or
                            // the title changes. Locked titles never reach this block, so their
                            // row gets no click modifier.
                            val inputsChanged = composer.h(viewModel) or composer.f(title)
                            var selectAction = composer.P()
                            if (inputsChanged || selectAction === empty) {
                                selectAction = app.flow.SwitchTask(8, viewModel, title)
                                composer.n0(selectAction)
                            }
                            val onSelect = selectAction as () -> Unit
                            composer.p(false)
                            // Only the item modifier changes here. The padding and layout applied
                            // afterwards are the same for locked and unlocked rows.
                            itemModifier = t.n_2.n(itemModifier, false, null, onSelect, 15)
                        }
                        // Closes the click group and then the per-title group, in that order. Both
                        // closes run even when the title is locked, which keeps the calls
                        // balanced.
                        composer.p(false)
                        composer.p(false)
                        val itemGap = 10f
                        // The row's inner padding takes cornerRadius (12) and itemGap (10) as its
                        // two values.
                        val paddedItem = z.c_2.z(itemModifier, cornerRadius, itemGap)
                        val centerVertically = s1.b_2.y
                        val rowPolicy = v1_2.a(z.i.a, centerVertically, composer, 48)
                        val rowKeyHash = composer.T.hashCode()
                        val rowLocals = composer.l()
                        val rowContent = s1.a_2.c(composer, paddedItem)
                        val nodeFactory = s2.g_2.b
                        composer.g0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.q0()
                        }
                        val setMeasurePolicy = s2.g_2.f
                        u_2.J(composer, rowPolicy, setMeasurePolicy)
                        val setLocals = s2.g_2.e
                        u_2.J(composer, rowLocals, setLocals)
                        val setKeyHash = s2.g_2.g
                        u_2.J(composer, rowKeyHash, setKeyHash)
                        val applyKeyHash = s2.g_2.h
                        u_2.F(composer, applyKeyHash)
                        val setModifier = s2.g_2.d
                        u_2.J(composer, rowContent, setModifier)
                        // A small box sized from spacing (8), clipped with g0.e_2.a and filled
                        // with the rarity color. It is followed by a spacer sized from itemGap.
                        o_2.a(t.n_2.g(w1.g_2.b(a2_2.o(modifier, spacing), g0.e_2.a), rarity.color, rectangle), composer, 0)
                        z.c_2.g(composer, a2_2.s(modifier, itemGap))
                        if (!(1.0f > 0.0)) {
                            a0.a_2.a("invalid weight; must be greater than zero")
                        }
                        val weighted = f1_2(1.0f, true)
                        val textColumnPolicy = s_2.a(z.i.c, start, composer, 0)
                        val textKeyHash = composer.T.hashCode()
                        val textLocals = composer.l()
                        val textContent = s1.a_2.c(composer, weighted)
                        composer.g0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.q0()
                        }
                        u_2.J(composer, textColumnPolicy, setMeasurePolicy)
                        u_2.J(composer, textLocals, setLocals)
                        fc.c_2.r(textKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        u_2.J(composer, textContent, setModifier)
                        val titleName = title.label
                        val nameColor: Long
                        // Both branches open a group that the single composer.p(false) below
                        // closes. Locked names use the secondary text color.
                        if (unlocked) {
                            composer.c0(1944563608)
                            nameColor = AppColors.textPrimary(composer)
                        } else {
                            composer.c0(1944563993)
                            nameColor = AppColors.textSecondary(composer)
                        }
                        composer.p(false)
                        x8_2.b(titleName, null, nameColor, 0L, h3.s_2.u, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            1572864, 0, 262074)
                        val subtitle: String
                        // Unlocked titles show their rarity label. Locked ones show a lock symbol,
                        // a space and the requirement text for their id. An id missing from this
                        // list, for example "rookie", gets an empty requirement, so only the
                        // symbol and the space appear.
                        if (unlocked) {
                            subtitle = rarity.label
                        } else {
                            val requirement = when (titleId) {
                                "explorer" -> "Complete 5 walks"
                                "elite_walker" -> "Reach level 10 (or 100 km)"
                                "legend" -> "Reach level 25"
                                "founder" -> "Owner only"
                                "trailblazer" -> "Complete 25 walks"
                                "marathoner" -> "Walk 42 km total"
                                "newcomer" -> "Default"
                                "night_walker" -> "Reach a 3-day streak"
                                else -> ""
                            }
                            subtitle = "\ud83d\udd12 " + requirement
                        }
                        x8_2.b(subtitle, null, AppColors.textSecondary(composer), d0_2.N(11), null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 262122)
                        // Closes the weighted text column. The selection mark that follows is
                        // placed in the row after that column.
                        composer.p(true)
                        composer.c0(2098288988)
                        // The marker depends only on selection, not on `unlocked`. A locked title
                        // whose id equals titleId would still show it.
                        if (selected) {
                            x8_2.b("\u2713", null, AppColors.accent, 0L, h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1572870, 0, 262074)
                        }
                        composer.p(false)
                        // Closes this title's row, ending one loop pass with the calls balanced.
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(true)
                }
                Unit
            }
            // Kind 1: a single button for a workout entry. Its click object is b0.o_2(viewModel,
            // entry, dialogState, 5), rebuilt when the view model or the entry changes.
            // dialogState is captured but not compared, so a new dialogState on its own keeps the
            // old object.
            1 -> {
                val composer = p1 as m0_2
                val changed = (p2 as Number).toInt()
                val entry = second as WorkoutEntry
                val viewModel = first as WorkoutViewModel
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    composer.c0(-1822266552)
                    val inputsChanged = composer.h(viewModel) or composer.f(entry)
                    val dialogState = third as h1_2<Any?>
                    var clickAction = composer.P()
                    if (inputsChanged || clickAction === empty) {
                        clickAction = b0.o_2(viewModel, entry, dialogState, 5)
                        composer.n0(clickAction)
                    }
                    val onClick = clickAction as () -> Unit
                    composer.p(false)
                    v_2.r(onClick, null, false, null, null, null, RewardComposables.claimContent, composer, 805306368, 510)
                }
                Unit
            }
            // Kind 2: reward unlock panel. A column padded by 20 and spaced by 12 shows a header,
            // one row per reward, and then a full-width continue button bound to second. third is
            // the callback used by each non-badge reward's use button.
            2 -> {
                val composer = p1 as m0_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val padded = z.c_2.y(modifier, 20f)
                    val centerHorizontally = s1.b_2.B
                    val gap = 12f
                    val arrangement = z.i.g(gap)
                    val rewards = first as List<*>
                    val onContinue = second as () -> Unit
                    val onUseReward = third as Function1<*, *>
                    val columnPolicy = s_2.a(arrangement, centerHorizontally, composer, 54)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnContent = s1.a_2.c(composer, padded)
                    val columnNodeFactory = s2.g_2.b
                    composer.g0()
                    if (composer.S) {
                        composer.k(columnNodeFactory)
                    } else {
                        composer.q0()
                    }
                    u_2.J(composer, columnPolicy, s2.g_2.f)
                    u_2.J(composer, columnLocals, s2.g_2.e)
                    u_2.J(composer, columnKeyHash, s2.g_2.g)
                    u_2.F(composer, s2.g_2.h)
                    u_2.J(composer, columnContent, s2.g_2.d)
                    val headerStyle = (composer.j(o9_2.a) as n9_2).f
                    val headerWeight = h3.s_2.v
                    // The header color is the a value of the a1_2 looked up through b1_2.a, and
                    // the text style is the f value from o9_2.a.
                    x8_2.b("\u2728 Unlocked!", null, (composer.j(b1_2.a) as a1_2).a, 0L, headerWeight, null, 0L, null, 0L,
                        0, false, 0, 0, headerStyle, composer, 1572870, 0, 131002)
                    composer.c0(15531586)
                    // At most six rewards are listed
                    for (item in rewards.take(6)) {
                        // Every listed element must be a Reward or the cast throws. Elements past
                        // the sixth are never cast.
                        val reward = item as Reward
                        val fullWidth = a2_2.f(modifier, 1.0f)
                        val centerVertically = s1.b_2.y
                        val rowPolicy = v1_2.a(z.i.a, centerVertically, composer, 48)
                        val rowKeyHash = composer.T.hashCode()
                        val rowLocals = composer.l()
                        val rowContent = s1.a_2.c(composer, fullWidth)
                        val nodeFactory = s2.g_2.b
                        composer.g0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.q0()
                        }
                        val setMeasurePolicy = s2.g_2.f
                        u_2.J(composer, rowPolicy, setMeasurePolicy)
                        val setLocals = s2.g_2.e
                        u_2.J(composer, rowLocals, setLocals)
                        val setKeyHash = s2.g_2.g
                        u_2.J(composer, rowKeyHash, setKeyHash)
                        val applyKeyHash = s2.g_2.h
                        u_2.F(composer, applyKeyHash)
                        val setModifier = s2.g_2.d
                        u_2.J(composer, rowContent, setModifier)
                        // Each row begins with an image box of size 56, clipped using gap (12),
                        // and filled with the r value of the a1_2 read through b1_2.a. The reward
                        // image is then drawn inside at full size.
                        val clippedImage = w1.g_2.b(a2_2.o(modifier, 56f), g0.e_2.b(gap))
                        val colorSchemeLocal = b1_2.a
                        val imageBox = t.n_2.g(clippedImage, (composer.j(colorSchemeLocal) as a1_2).r, z1.y_2.b)
                        val boxPolicy = o_2.d(s1.b_2.e, false)
                        val boxKeyHash = composer.T.hashCode()
                        val boxLocals = composer.l()
                        val boxContent = s1.a_2.c(composer, imageBox)
                        composer.g0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.q0()
                        }
                        u_2.J(composer, boxPolicy, setMeasurePolicy)
                        u_2.J(composer, boxLocals, setLocals)
                        fc.c_2.r(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        u_2.J(composer, boxContent, setModifier)
                        RewardImages.image(reward, a2_2.d(modifier, 1.0f), composer, 48)
                        composer.p(true)
                        z.c_2.g(composer, a2_2.s(modifier, gap))
                        if (!(1.0f > 0.0)) {
                            a0.a_2.a("invalid weight; must be greater than zero")
                        }
                        val weighted = f1_2(1.0f, true)
                        val textColumnPolicy = s_2.a(z.i.c, s1.b_2.A, composer, 0)
                        val textKeyHash = composer.T.hashCode()
                        val textLocals = composer.l()
                        val textContent = s1.a_2.c(composer, weighted)
                        composer.g0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.q0()
                        }
                        u_2.J(composer, textColumnPolicy, setMeasurePolicy)
                        u_2.J(composer, textLocals, setLocals)
                        fc.c_2.r(textKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        u_2.J(composer, textContent, setModifier)
                        // The name passes 0L as its color. The rarity label below it takes the s
                        // value from the same a1_2 lookup and is sized 12.
                        x8_2.b(reward.displayName, null, 0L, 0L, h3.s_2.u, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 1572864, 0, 262078)
                        val rarityLabel = reward.rarity.label
                        val rarityLabelSize = d0_2.N(12)
                        x8_2.b(rarityLabel, null, (composer.j(colorSchemeLocal) as a1_2).s, rarityLabelSize, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
                        composer.p(true)
                        composer.c0(-1045662811)
                        // BADGE rewards get no use button. Every other type gets one whose click
                        // object is c0.i(16, onUseReward, reward), rebuilt when the callback or
                        // the reward changes. A list made only of badges therefore shows rows with
                        // no buttons.
                        if (reward.type != RewardType.BADGE) {
                            composer.c0(-1045660252)
                            val inputsChanged = composer.f(onUseReward) or composer.f(reward)
                            var useAction = composer.P()
                            if (inputsChanged || useAction === empty) {
                                useAction = c0.i(16, onUseReward, reward)
                                composer.n0(useAction)
                            }
                            val onUse = useAction as () -> Unit
                            composer.p(false)
                            v_2.b(onUse, null, false, null, null, null, null, null, RewardComposables.useContent, composer,
                                805306368, 510)
                        }
                        composer.p(false)
                        composer.p(true)
                    }
                    composer.p(false)
                    // The continue button comes after the loop even when rewards is empty, in
                    // which case the panel holds only the header and this button.
                    v_2.b(onContinue, a2_2.f(modifier, 1.0f), false, null, null, null, null, null,
                        RewardComposables.continueContent, composer, 805306416, 508)
                    composer.p(true)
                }
                Unit
            }
            // Kind 3: session controls. A row spaced by 8 holds one weighted button per
            // WorkoutOption.all entry, and a full-width block button follows it. second is the
            // h2.a_2 captured by each option's click object, and third holds the SessionState.
            3 -> {
                val viewModel = first as SessionViewModel
                val composer = p1 as m0_2
                val changed = (p2 as Number).toInt()
                val sessionState = third as h1_2<Any?>
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val spacing = 8f
                    val arrangement = z.i.g(spacing)
                    val haptics = second as h2.a_2
                    val rowPolicy = v1_2.a(arrangement, s1.b_2.x, composer, 6)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowContent = s1.a_2.c(composer, modifier)
                    val nodeFactory = s2.g_2.b
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    u_2.J(composer, rowPolicy, s2.g_2.f)
                    u_2.J(composer, rowLocals, s2.g_2.e)
                    u_2.J(composer, rowKeyHash, s2.g_2.g)
                    u_2.F(composer, s2.g_2.h)
                    u_2.J(composer, rowContent, s2.g_2.d)
                    composer.c0(782076843)
                    for (option in WorkoutOption.all) {
                        // isBusy is read fresh for each option, so all option buttons and the
                        // block button are disabled together while it is true.
                        val enabled = !(sessionState.value as SessionState).isBusy
                        if (!(1.0f > 0.0)) {
                            a0.a_2.a("invalid weight; must be greater than zero")
                        }
                        val weighted = f1_2(1.0f, true)
                        val horizontalPadding = 4f
                        // Content padding is 4 for the first and third arguments and 8 for the
                        // second and fourth.
                        val contentPadding = r1_2(horizontalPadding, spacing, horizontalPadding, spacing)
                        composer.c0(-764911070)
                        // Each option has its own click object, rebuilt when the haptics value,
                        // the view model or that option changes.
                        val inputsChanged = composer.h(haptics) or composer.h(viewModel) or composer.f(option)
                        var optionAction = composer.P()
                        if (inputsChanged || optionAction === empty) {
                            optionAction = b0.o_2(haptics, viewModel, option, 6)
                            composer.n0(optionAction)
                        }
                        val onOptionClick = optionAction as () -> Unit
                        composer.p(false)
                        v_2.k(onOptionClick, weighted, enabled, null, null, null, contentPadding,
                            m1.h_2.e(-1741457684, ComposeLambda(option, 4), composer), composer, 817889280, 376)
                    }
                    composer.p(false)
                    composer.p(true)
                    composer.c0(1974790320)
                    val viewModelChanged = composer.h(viewModel)
                    var blockReference = composer.P()
                    if (viewModelChanged || blockReference === empty) {
                        // The stored object is built from viewModel, SessionViewModel::class.java,
                        // the name "block" and the signature "block()V". It is later cast to
                        // KFunction and then to a no-argument function, so block must take no
                        // arguments.
                        val reference = e0_2(0, viewModel, SessionViewModel::class.java, "block", "block()V", 0, 4)
                        composer.n0(reference)
                        blockReference = reference
                    }
                    val blockAction = blockReference as KFunction<*>
                    composer.p(false)
                    val enabled = !(sessionState.value as SessionState).isBusy
                    val fullWidth = a2_2.f(modifier, 1.0f)
                    // This button closes no group of its own; the composer.p(true) before it
                    // already ended the option row.
                    v_2.r(blockAction as () -> Unit, fullWidth, enabled, null, null, null, SessionComposables.blockContent,
                        composer, 805306416, 504)
                }
                Unit
            }
            // Kind 4: a done button. Its click object captures the value map, the AdminViewModel
            // and onDone under code 9. It is rebuilt when any of the three changes: values and
            // editor are checked through composer.h, and onDone through composer.f.
            4 -> {
                val composer = p1 as m0_2
                val changed = (p2 as Number).toInt()
                val onDone = third as () -> Unit
                val editor = second as AdminViewModel
                val values = first as Map<*, *>
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    composer.c0(358155086)
                    val inputsChanged = composer.h(values) or composer.h(editor) or composer.f(onDone)
                    var confirmAction = composer.P()
                    if (inputsChanged || confirmAction === empty) {
                        confirmAction = b0.o_2(values, editor, onDone, 9)
                        composer.n0(confirmAction)
                    }
                    val onConfirm = confirmAction as () -> Unit
                    composer.p(false)
                    v_2.h(onConfirm, null, false, null, null, ButtonContents.doneContent, composer, 1572864, 62)
                }
                Unit
            }
            // Kind 5: a save button. Its click object captures editor, the dialog state and the
            // field state under code 11. Only editor and fieldState are compared, so a new
            // dialogState alone does not rebuild it.
            5 -> {
                val composer = p1 as m0_2
                val changed = (p2 as Number).toInt()
                val fieldState = second as h1_2<Any?>
                val editor = first as AdminViewModel
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    composer.c0(-514585355)
                    val inputsChanged = composer.h(editor) or composer.f(fieldState)
                    val dialogState = third as h1_2<Any?>
                    var saveAction = composer.P()
                    if (inputsChanged || saveAction === empty) {
                        saveAction = b0.o_2(editor, dialogState, fieldState, 11)
                        composer.n0(saveAction)
                    }
                    val onSave = saveAction as () -> Unit
                    composer.p(false)
                    v_2.r(onSave, null, false, null, null, null, ButtonContents.saveContent, composer, 805306368, 510)
                }
                Unit
            }
            // Kind 6: a text field that shows textState's text. Its label comes from
            // ChallengeLabel, built from the AppStrings in second and the Challenge in third with
            // code 2.
            6 -> {
                val composer = p1 as m0_2
                val changed = (p2 as Number).toInt()
                val textState = first as h1_2<Any?>
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val value = textState.value as String
                    val keyboardOptions = h0.q0_2(3, 0, 123)
                    val focusedText = AppColors.textPrimary(composer)
                    val unfocusedText = AppColors.textPrimary(composer)
                    val focusedContainer = AppColors.fieldBackground(composer)
                    val unfocusedContainer = AppColors.fieldBackground(composer)
                    val accent = AppColors.accent
                    // Text and container colors are the same whether the field is focused or not.
                    // accent is passed twice, and the cursor color comes from
                    // AppColors.cursorColor.
                    val colors = l5_2.c(focusedText, unfocusedText, focusedContainer, unfocusedContainer, accent, accent,
                        AppColors.cursorColor(composer), 0L, 0L, composer, 2147477196)
                    composer.c0(-595558598)
                    // The change callback is made once from textState with code 16. Only the empty
                    // marker is checked, so it is never rebuilt afterwards.
                    var valueChange = composer.P()
                    if (valueChange === empty) {
                        valueChange = h0.h1_2(textState, 16)
                        composer.n0(valueChange)
                    }
                    val onValueChange = valueChange as (String) -> Unit
                    composer.p(false)
                    // second and third are cast inside this call, after the skip test. A wrong
                    // type in either therefore fails only when the field is actually built.
                    t5_2.b(value, onValueChange, null, false, null, null,
                        m1.h_2.e(-1829602708, ChallengeLabel(second as AppStrings, third as Challenge, 2), composer), null,
                        null, null, keyboardOptions, null, true, 0, 0, null, colors, composer, 12582960, 12779520, 4030332)
                }
                Unit
            }
            // Kind 7: popular route card. A column padded by 14 holds a map box of height 180
            // drawn from route.points, and then a row with the summary texts and a details button
            // bound to third. When the route has at least two points, a start button bound to
            // second follows.
            7 -> {
                val composer = p1 as m0_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val cardModifier = z.c_2.y(modifier, 14f)
                    val route = first as PopularRoute
                    val onStart = second as () -> Unit
                    val onDetails = third as () -> Unit
                    val top = z.i.c
                    val start = s1.b_2.A
                    val columnPolicy = s_2.a(top, start, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnContent = s1.a_2.c(composer, cardModifier)
                    val nodeFactory = s2.g_2.b
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    val setMeasurePolicy = s2.g_2.f
                    u_2.J(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = s2.g_2.e
                    u_2.J(composer, columnLocals, setLocals)
                    val setKeyHash = s2.g_2.g
                    u_2.J(composer, columnKeyHash, setKeyHash)
                    val applyKeyHash = s2.g_2.h
                    u_2.F(composer, applyKeyHash)
                    val setModifier = s2.g_2.d
                    u_2.J(composer, columnContent, setModifier)
                    // The map box is full width and 180 high, and it is clipped using 18.
                    val mapModifier = w1.g_2.b(a2_2.h(a2_2.f(modifier, 1.0f), 180f), g0.e_2.b(18f))
                    val mapPolicy = o_2.d(s1.b_2.a, false)
                    val mapKeyHash = composer.T.hashCode()
                    val mapLocals = composer.l()
                    val mapContent = s1.a_2.c(composer, mapModifier)
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    u_2.J(composer, mapPolicy, setMeasurePolicy)
                    u_2.J(composer, mapLocals, setLocals)
                    fc.c_2.r(mapKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    u_2.J(composer, mapContent, setModifier)
                    d0_2.o(route.points, false, a2_2.d(modifier, 1.0f), null, true, true, false, false, null, composer,
                        221616, 456)
                    composer.p(true)
                    z.c_2.g(composer, a2_2.h(modifier, 12f))
                    val fullWidth = a2_2.f(modifier, 1.0f)
                    val centerVertically = s1.b_2.y
                    val rowPolicy = v1_2.a(z.i.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowContent = s1.a_2.c(composer, fullWidth)
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    u_2.J(composer, rowPolicy, setMeasurePolicy)
                    u_2.J(composer, rowLocals, setLocals)
                    fc.c_2.r(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    u_2.J(composer, rowContent, setModifier)
                    if (!(1.0f > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weighted = f1_2(1.0f, true)
                    val textColumnPolicy = s_2.a(top, start, composer, 0)
                    val textKeyHash = composer.T.hashCode()
                    val textLocals = composer.l()
                    val textContent = s1.a_2.c(composer, weighted)
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    u_2.J(composer, textColumnPolicy, setMeasurePolicy)
                    u_2.J(composer, textLocals, setLocals)
                    fc.c_2.r(textKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    u_2.J(composer, textContent, setModifier)
                    val distanceKm = route.distanceKm
                    // Walking time estimated at 12 minutes per km, at least one minute
                    val minutes = (route.distanceKm * 12).toInt()
                    // Distance is formatted with one decimal in the default locale. For example,
                    // 2.46 km shows as 2.5, and 2.46 × 12 = 29.52 truncates to 29 minutes. For
                    // 0.05 km the product 0.6 truncates to 0, so 1 is shown.
                    val summary = String.format("%.1f km loop \u00b7 ~%d min", distanceKm, if (minutes < 1) 1 else minutes)
                    val summaryColor = AppColors.textPrimary(composer)
                    val summaryWeight = h3.s_2.v
                    x8_2.b(summary, null, summaryColor, d0_2.N(15), summaryWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1597440, 0, 262058)
                    // The owner line joins "by ", the owner name, a separator symbol, " walked ",
                    // the usage count and a trailing symbol.
                    x8_2.b("by " + route.ownerName + " \u00b7 walked " + route.usageCount + "\u00d7", null,
                        AppColors.textSecondary(composer), d0_2.N(12), null, AppFonts.fontFamily, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 24576, 0, 261994)
                    composer.p(true)
                    // The details button sits at the end of the row, after the weighted text
                    // column has closed. Its label comes from RouteLabel(route, 0).
                    v_2.r(onDetails, null, false, null, null, null, m1.h_2.e(1231708291, RouteLabel(route, 0), composer),
                        composer, 805306368, 510)
                    composer.p(true)
                    composer.c0(1603484193)
                    // With fewer than two points, including none, both the spacer and the start
                    // button are skipped. The map box and the details button are still drawn.
                    if (route.points.size >= 2) {
                        z.c_2.g(composer, a2_2.h(modifier, 10f))
                        Widgets.primaryButton("Start this route", onStart, null, AppIcons.play(), false, false, 0L, 0L,
                            composer, 6, 244)
                    }
                    composer.p(false)
                    composer.p(true)
                }
                Unit
            }
            // Kind 8: a close icon button of size 44. Its click object captures two states and the
            // o1_2 under code 13. It is built only when the empty marker is read, so it is never
            // rebuilt, even if new states arrive later.
            8 -> {
                val composer = p1 as m0_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    composer.c0(-415895270)
                    val firstState = first as h1_2<Any?>
                    val secondState = second as h1_2<Any?>
                    val counterState = third as o1_2
                    var clickAction = composer.P()
                    if (clickAction === empty) {
                        clickAction = b0.o_2(firstState, secondState, counterState, 13)
                        composer.n0(clickAction)
                    }
                    val onClick = clickAction as () -> Unit
                    composer.p(false)
                    v_2.h(onClick, a2_2.o(modifier, 44f), false, null, null, IconButtonContents.closeIcon, composer,
                        1572918, 60)
                }
                Unit
            }
            9 -> detailRow(p1, p2)
            10 -> challengeRow(p1, p2)
            11 -> profileEditor(p1, p2)
            // Kind 12: a button whose click object is StateAction(onClick, state, 8). It is
            // rebuilt when composer.f reports a new onClick, but the state in second is not
            // compared. The label comes from StringButtonText with the AppStrings in third and
            // code 16.
            12 -> {
                val composer = p1 as m0_2
                val changed = (p2 as Number).toInt()
                val onClick = first as () -> Unit
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    composer.c0(1304123426)
                    val clickChanged = composer.f(onClick)
                    val state = second as h1_2<Any?>
                    var clickAction = composer.P()
                    if (clickChanged || clickAction === empty) {
                        clickAction = StateAction(onClick, state, 8)
                        composer.n0(clickAction)
                    }
                    val onButtonClick = clickAction as () -> Unit
                    composer.p(false)
                    v_2.r(onButtonClick, null, false, null, null, null,
                        m1.h_2.e(-217382374, StringButtonText(third as AppStrings, 16), composer), composer, 805306368,
                        510)
                }
                Unit
            }
            13 -> contentWithFooter(p1, p2)
            // Kind 14: passes five values to t1_2.a.a: the y2_2's b() and a() in that order, the
            // x1_2 from second, a modifier made by z.c_2.x with x2_2.f, and the c value of the
            // x0.q1_2 in third.
            14 -> {
                val composer = p1 as m0_2
                val changed = (p2 as Number).toInt()
                val colors = first as y2_2
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    t1_2.a.a(colors.b(), colors.a(), second as x1_2, z.c_2.x(modifier, x2_2.f), (third as x0.q1_2).c,
                        composer, 199680)
                } else {
                    composer.V()
                }
                Unit
            }
            15 -> scrollColumn(p1, p2)
            16 -> measuredLayout(p1, p2)
            else -> {
                val composer = p1 as m0_2
                val changed = (p2 as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val animation = first as r.q1_2
                    val layerBlock = ComposeLambda(animation, 14)
                    val layerModifier = s1.l_2(layerBlock)
                    val content = second as m1.g_2
                    val scope = third as h9_2
                    val boxPolicy = o_2.d(s1.b_2.a, false)
                    val keyHash = u_2.t(composer)
                    val locals = composer.l()
                    val boxContent = s1.a_2.c(composer, layerModifier)
                    val nodeFactory = s2.g_2.b
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    u_2.J(composer, boxPolicy, s2.g_2.f)
                    u_2.J(composer, locals, s2.g_2.e)
                    val setKeyHash = s2.g_2.g
                    if (composer.S || composer.P() != keyHash) {
                        q1.v_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    u_2.J(composer, boxContent, s2.g_2.d)
                    // Unlike kinds 13 and 15, which pass the fixed z.u_2.a, content here receives
                    // the h9_2 from third as its scope.
                    content.invoke(scope, composer, 6)
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }
        }
    }
}
