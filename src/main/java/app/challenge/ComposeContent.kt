/*
 * Supplies the bodies of many small composable lambdas through one three-argument invoke, with
 * kind picking the branch and captured holding the single value that branch reads. Each branch
 * casts p1, p2 and p3 to the types it expects: p2 is always the m0_2 handed to every child call,
 * and p3 is an Int of flag bits. Branches 0 to 12 emit content such as shop labels, profile and
 * daily stat rows, icon-and-text buttons, list items and top-bar actions, and return ki.q_2.a.
 * Branch 13 and the else branch instead take a modifier as p1 and return a new modifier built from
 * animated values.
 */
package app.challenge

import app.holder.r1_2
import android.app.RemoteAction
import android.graphics.drawable.Drawable
import b1.e0_2
import c1.m0_2
import c1.z2_2
import callbacks.ModelCallback
import com.solleza.strengthbuilder.model.*
import com.solleza.strengthbuilder.model.UserProfile
import com.solleza.strengthbuilder.model.WalkSession
import components.ListItems
import data.TwoLineText
import f2.a0_2
import f2.i0_2
import java.util.ArrayList
import java.util.Locale
import layout.StateOffset
import app.data.d0_2
import r.b1_2
import r.o1_2
import screens.ScreenCallback
import screens.StatViews
import screens.TopBarIcons
import screens.TopBarLabels
import app.theme.AppColors
import viewmodel.DaySummary
import viewmodel.IconActionViewModel
import viewmodel.ListItemModel
import viewmodel.TextActionViewModel
import viewmodel.WalksState
import app.store.b4
import app.store.c6_2
import app.store.h8
import app.store.v_2
import app.store.x2_2
import app.store.x8_2
import app.store.y2_2
import z.a2_2
import z.u_2
import z.v1_2
import z.w1_2
import z.x1_2
import z1.p0_2
import z1.s_2
import z1.y_2

/**
 * One instance serves one branch, so captured must match the type that branch casts it to; a
 * mismatch throws ClassCastException when invoke runs, not when the object is built.
 */
class ComposeContent(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : xi.f_2 {

    /**
     * Kinds 0 through 13 have their own branches, and every other kind, negatives included, falls
     * to the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (kind) {
        0 -> {
            val scope = p1 as x1_2
            val composer = p2 as m0_2
            val flags = (p3 as Number).toInt()
            // The guard passes when flags and 17 is not 16, and otherwise only when composer.E()
            // returns false. For example, flags 17 gives 17 and emits at once, while flags 16
            // gives 16 and leaves the choice to E. Branches 4 to 12 repeat this test.
            if ((flags and 17) != 16 || !composer.E()) {
                b4.b(u0.k_2.j(), null, a2_2.o(s1.n_2.a, 15), 0L, composer, 432, 8)
                // A null amount gives "  Get in shop", and an amount of 50 gives "  🪙 50 · Get".
                // Both labels keep two leading spaces after the icon emitted just above.
                val amount = captured as Long?
                x8_2.b(
                    if (amount != null) "  🪙 $amount · Get" else "  Get in shop",
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142
                )
            } else composer.V()
            ki.q_2.a
        }
        1 -> {
            val color = (p1 as s_2).a
            val composer = p2 as m0_2
            val flags = (p3 as Number).toInt()
            // The color bits are filled in only when flags and 6 is 0. For example, flags 0 with
            // composer.e(color) true gives dirty 4, and with it false gives dirty 2.
            val dirty = if ((flags and 6) == 0) flags or (if (composer.e(color)) 4 else 2) else flags
            // S gets the low bit of dirty and whether dirty and 19 differs from 18. With dirty 4
            // that means 0 and true.
            if (composer.S(dirty and 1, (dirty and 19) != 18)) {
                // Shifting left by 3 and masking with 112 moves the color bits up one slot, so
                // dirty 4 passes 32 and dirty 2 passes 16.
                m0.k_2.b((captured as k0.d_2).c, color, composer, (dirty shl 3) and 112)
            } else composer.V()
            ki.q_2.a
        }
        2 -> {
            val color = (p1 as s_2).a
            val composer = p2 as m0_2
            val flags = (p3 as Number).toInt()
            if (composer.S(flags and 1, (flags and 17) != 16)) {
                val drawable = captured as Drawable
                // Branches 2 and 3 differ only in their source: this one hands over the captured
                // Drawable, while the next hands over the icon read from a RemoteAction. Both pass
                // 48.
                m0.p_2.a.a(drawable, composer, 48)
            } else composer.V()
            ki.q_2.a
        }
        3 -> {
            val color = (p1 as s_2).a
            val composer = p2 as m0_2
            val flags = (p3 as Number).toInt()
            if (composer.S(flags and 1, (flags and 17) != 16)) {
                val icon = (captured as RemoteAction).icon
                m0.p_2.a.b(icon, composer, 48)
            } else composer.V()
            ki.q_2.a
        }
        4 -> {
            val scope = p1 as x1_2
            val composer = p2 as m0_2
            val flags = (p3 as Number).toInt()
            if ((flags and 17) != 16 || !composer.E()) {
                val lines = captured as TwoLineText
                // Title and subtitle are joined by a newline into one string, so "Walk" and "2 km"
                // become "Walk\n2 km" and a single text call shows both lines.
                val text = "${lines.title}\n${lines.subtitle}"
                val fontSize = d0_2.N(11)
                x8_2.b(
                    text, null, AppColors.secondaryText(composer), fontSize, null, null, 0L,
                    o3.k_2(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098
                )
            } else composer.V()
            ki.q_2.a
        }
        5 -> {
            val scope = p1 as u_2
            val composer = p2 as m0_2
            val flags = (p3 as Number).toInt()
            if ((flags and 17) != 16 || !composer.E()) {
                // The captured y2_2 is passed straight through, with every optional argument left
                // null or false.
                x2_2.b(captured as y2_2, null, null, null, null, null, false, null, composer, 1572864)
            } else composer.V()
            ki.q_2.a
        }
        6 -> {
            val scope = p1 as x1_2
            val composer = p2 as m0_2
            val flags = (p3 as Number).toInt()
            val model = captured as IconActionViewModel
            if ((flags and 17) != 16 || !composer.E()) {
                composer.c0(-705265791)
                val changed = composer.h(model)
                // The callback is rebuilt and stored with n0 only when composer.h(model) returns
                // true or the stored value is identical to c1.n_2.a. Otherwise the ModelCallback
                // from an earlier pass is reused, so the button keeps the same onClick instance.
                var remembered: Any? = composer.P()
                if (changed || remembered === c1.n_2.a) {
                    remembered = ModelCallback(model, 28)
                    composer.n0(remembered)
                }
                val onClick = remembered as xi.a_2
                composer.p(false)
                v_2.r(onClick, null, false, null, null, null, TopBarIcons.actionButtonContent, composer, 805306368, 510)
            } else composer.V()
            ki.q_2.a
        }
        7 -> {
            val scope = p1 as u_2
            val composer = p2 as m0_2
            val flags = (p3 as Number).toInt()
            val profile = captured as UserProfile
            if ((flags and 17) != 16 || !composer.E()) {
                val arrangement = z.i.a
                val alignment = s1.b_2.x
                // Both rows share one arrangement and alignment, so their three items line up
                // column by column.
                val rowPolicy: w1_2 = v1_2.a(arrangement, alignment, composer, 0)
                val keyHash = composer.T.hashCode()
                val locals = composer.l()
                val modifier = s1.a_2.c(composer, s1.n_2.a)
                val nodeFactory = s2.g_2.b
                // The call order here is g0 first, then k(nodeFactory) or q0 depending on
                // composer.S, then the five c1.u_2 calls carrying policy, locals, key hash and
                // modifier. The statItem calls come next, and p(true) ends the sequence. The
                // second row repeats this order exactly.
                composer.g0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.q0()
                }
                c1.u_2.J(composer, rowPolicy, s2.g_2.f)
                c1.u_2.J(composer, locals, s2.g_2.e)
                c1.u_2.J(composer, keyHash, s2.g_2.g)
                c1.u_2.F(composer, s2.g_2.h)
                c1.u_2.J(composer, modifier, s2.g_2.d)
                // toInt truncates, so a weight of 72.9 shows as "72", and the same holds for
                // height.
                StatViews.statItem("Weight", "${profile.weight.toInt()}", "kg", x1_2.a(), composer, 390)
                StatViews.statItem("Height", "${profile.height.toInt()}", "cm", x1_2.a(), composer, 390)
                StatViews.statItem("Age", "${profile.age}", "yr", x1_2.a(), composer, 390)
                composer.p(true)
                // z.c_2.g with a2_2.h(s1.n_2.a, 16) sits between the two row sequences, outside
                // both.
                z.c_2.g(composer, a2_2.h(s1.n_2.a, 16))
                val secondRowPolicy: w1_2 = v1_2.a(arrangement, alignment, composer, 0)
                val secondKeyHash = composer.T.hashCode()
                val secondLocals = composer.l()
                val secondModifier = s1.a_2.c(composer, s1.n_2.a)
                composer.g0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.q0()
                }
                c1.u_2.J(composer, secondRowPolicy, s2.g_2.f)
                c1.u_2.J(composer, secondLocals, s2.g_2.e)
                c1.u_2.J(composer, secondKeyHash, s2.g_2.g)
                c1.u_2.F(composer, s2.g_2.h)
                c1.u_2.J(composer, secondModifier, s2.g_2.d)
                // Locale.US fixes the decimal point whatever the device locale, so a BMI of 22.857
                // shows as "22.9". The category text takes the unit slot.
                StatViews.statItem("BMI", "%.1f".format(Locale.US, profile.bmi()), profile.bmiCategory(), x1_2.a(), composer, 6)
                StatViews.statItem("TDEE", "${profile.calcTDEE()}", "kcal", x1_2.a(), composer, 390)
                // Only the first character is upper-cased, so "lose weight" becomes "Lose weight".
                val goal = profile.goal.replaceFirstChar { it.uppercase() }
                // A target of 68.5 becomes "→ 68kg", and a null target leaves the sub-label empty.
                val subGoal = profile.targetWeight?.toInt()?.let { "→ ${it}kg" } ?: ""
                StatViews.statItem("Goal", goal, subGoal, x1_2.a(), composer, 6)
                composer.p(true)
            } else composer.V()
            ki.q_2.a
        }
        8 -> {
            val scope = p1 as u_2
            val composer = p2 as m0_2
            val flags = (p3 as Number).toInt()
            if ((flags and 17) != 16 || !composer.E()) {
                val summary = captured as DaySummary
                val rowPolicy: w1_2 = v1_2.a(z.i.a, s1.b_2.x, composer, 0)
                val keyHash = composer.T.hashCode()
                val locals = composer.l()
                val modifier = s1.a_2.c(composer, s1.n_2.a)
                composer.g0()
                if (composer.S) {
                    composer.k(s2.g_2.b)
                } else {
                    composer.q0()
                }
                c1.u_2.J(composer, rowPolicy, s2.g_2.f)
                c1.u_2.J(composer, locals, s2.g_2.e)
                c1.u_2.J(composer, keyHash, s2.g_2.g)
                c1.u_2.F(composer, s2.g_2.h)
                c1.u_2.J(composer, modifier, s2.g_2.d)
                // Calories and water both go through StatViews.formatAmount, while weigh-ins show
                // a raw count.
                StatViews.statItem("Calories logged", StatViews.formatAmount(summary.caloriesLogged), "kcal", x1_2.a(), composer, 390)
                StatViews.statItem("Water", StatViews.formatAmount(summary.waterMl), "ml", x1_2.a(), composer, 390)
                // The value is the number of weigh-in entries, not a weight, so it has no unit.
                StatViews.statItem("Weigh-ins", summary.weighIns.size.toString(), "", x1_2.a(), composer, 390)
                composer.p(true)
            } else composer.V()
            ki.q_2.a
        }
        9 -> {
            val scope = p1 as x1_2
            val composer = p2 as m0_2
            val flags = (p3 as Number).toInt()
            if ((flags and 17) != 16 || !composer.E()) {
                val walksState = captured as z2_2<Any?>
                // Each state uses its own c0 key (603780764 for loading, 1537445420 otherwise).
                // Both paths end with p(false), so the two shapes stay separate when isLoading
                // flips.
                if ((walksState.value as WalksState).isLoading) {
                    composer.c0(603780764)
                    c6_2.a(a2_2.o(s1.n_2.a, 20), AppColors.onButton(composer), 2, 0L, 0, 0.0f, composer, 390, 56)
                    composer.p(false)
                } else {
                    composer.c0(1537445420)
                    // The icon is built only while u0.f_2.c is null and is then stored there, so
                    // every later call reuses that one instance instead of rebuilding the path.
                    var nearMe = u0.f_2.c
                    if (nearMe == null) {
                        // Builds the cached "Filled.NearMe" vector icon on first use
                        val builder = f2.e_2("Filled.NearMe", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = i0_2.a
                        val fill = p0_2(s_2.b)
                        val nodes = ArrayList<Any>(32)
                        nodes.add(f2.o_2(21.0f, 3.0f))
                        nodes.add(f2.n_2(3.0f, 10.53f))
                        nodes.add(a0_2(0.98f))
                        nodes.add(f2.v_2(6.84f, 2.65f))
                        nodes.add(f2.n_2(12.48f, 21.0f))
                        nodes.add(f2.u_2(0.98f))
                        nodes.add(f2.n_2(21.0f, 3.0f))
                        nodes.add(f2.k_2.c)
                        @Suppress("UNCHECKED_CAST")
                        f2.e_2.a(builder, nodes as List<Nothing>, fill)
                        nearMe = builder.b()
                        u0.f_2.c = nearMe
                    }
                    b4.b(nearMe, null, a2_2.o(s1.n_2.a, 18), 0L, composer, 432, 8)
                    z.c_2.g(composer, a2_2.s(s1.n_2.a, 8))
                    x8_2.b(
                        "Find walks near me", null, 0L, 0L, h3.s_2.v, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 1572870, 0, 262078
                    )
                    composer.p(false)
                }
            } else composer.V()
            ki.q_2.a
        }
        10 -> {
            val scope = p1 as x1_2
            val composer = p2 as m0_2
            val flags = (p3 as Number).toInt()
            if ((flags and 17) != 16 || !composer.E()) {
                b4.b(u0.c_2.c(), null, a2_2.o(s1.n_2.a, 18), AppColors.accent, composer, 432, 0)
                z.c_2.g(composer, a2_2.s(s1.n_2.a, 8))
                x8_2.b(
                    "Share my last walk (%.1f km)".format((captured as WalkSession).distanceMeters / 1000f), null, AppColors.accent,
                    0L, h3.s_2.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074
                )
            } else composer.V()
            ki.q_2.a
        }
        11 -> {
            val itemScope = p1 as b0.d_2
            val composer = p2 as m0_2
            val flags = (p3 as Number).toInt()
            if ((flags and 17) != 16 || !composer.E()) {
                // The captured ListItemModel is handed to ListItems.listItem unchanged.
                ListItems.listItem(captured as ListItemModel, composer, 0)
            } else composer.V()
            ki.q_2.a
        }
        12 -> {
            val scope = p1 as x1_2
            val composer = p2 as m0_2
            val flags = (p3 as Number).toInt()
            val model = captured as TextActionViewModel
            if ((flags and 17) != 16 || !composer.E()) {
                composer.c0(-1787230824)
                val changed = composer.h(model)
                var remembered: Any? = composer.P()
                // This uses the same rebuild rule as branch 6, keyed on composer.h(model), but the
                // stored value is a ScreenCallback built with 1 and passed to v_2.h.
                if (changed || remembered === c1.n_2.a) {
                    remembered = ScreenCallback(model, 1)
                    composer.n0(remembered)
                }
                val onClick = remembered as xi.a_2
                composer.p(false)
                v_2.h(onClick, null, false, null, null, TopBarLabels.textButtonContent, composer, 1572864, 62)
            } else composer.V()
            ki.q_2.a
        }
        13 -> {
            val modifier = p1 as s1.q_2
            val composer = p2 as m0_2
            (p3 as Number).toInt()
            composer.c0(-1541271084)
            val state = captured as h8
            // The width target is state.b and the offset target is state.a. Changing either field
            // in h8 retargets the matching animation on the next pass.
            val targetWidth = state.b
            val spec = e0_2.DefaultSpatial
            // Width and offset animate toward state.b and state.a with the same DefaultSpatial
            // spec, so both settle together.
            val animatedWidth = r.d_2.a(targetWidth, v_2.x(spec, composer), composer, 0, 12)
            val animatedOffset = r.d_2.a(state.a, v_2.x(spec, composer), composer, 0, 12)
            // The modifier is first given full-width fraction 1.0 and then aligned with s1.b_2.u
            // before the offset and width are added.
            val aligned = a2_2.v(a2_2.f(modifier, 1.0f), s1.b_2.u, 2)
            // A new StateOffset is stored only when composer.f(animatedOffset) returns true or the
            // stored value is identical to c1.n_2.a. It wraps the animation object itself, not a
            // snapshot of its value.
            val changed = composer.f(animatedOffset)
            var remembered: Any? = composer.P()
            if (changed || remembered === c1.n_2.a) {
                remembered = StateOffset(animatedOffset, 5)
                composer.n0(remembered)
            }
            // The width is read from animatedWidth.value on every call, so the returned modifier
            // follows the running animation.
            val result = a2_2.s(z.c_2.u(aligned, remembered as xi.c_2), (animatedWidth.value as p3.f_2).a)
            composer.p(false)
            result
        }
        else -> {
            val modifier = p1 as s1.q_2
            val composer = p2 as m0_2
            (p3 as Number).toInt()
            composer.c0(-1498516085)
            val spatialSpec: b1_2 = v_2.x(e0_2.FastSpatial, composer)
            val effectsSpec: b1_2 = v_2.x(e0_2.FastEffects, composer)
            val transition = captured as r.q1_2
            val converter = r.c_2.k
            val currentState: r1_2 = transition.a
            val targetState = transition.d
            val currentVisible = currentState.l() as Boolean
            composer.c0(-1553362193)
            // A hidden current state starts at scale 0.8 and a visible one at 1.0. Going from
            // false to true therefore animates scale from 0.8 to 1.0 and alpha from 0 to 1.
            val initialScaleValue = if (currentVisible) 1.0f else 0.8f
            composer.p(false)
            val initialScale = initialScaleValue
            val targetVisible = targetState.value as Boolean
            composer.c0(-1553362193)
            val targetScaleValue = if (targetVisible) 1.0f else 0.8f
            composer.p(false)
            val targetScale = targetScaleValue
            transition.f()
            composer.c0(386845748)
            composer.p(false)
            // Scale runs on the FastSpatial spec, while alpha below runs on FastEffects, so the
            // two can settle at different times.
            val scale: o1_2 = r.c_2.n(transition, initialScale, targetScale, spatialSpec, converter, composer, 196608)
            val currentShown = transition.a.l() as Boolean
            composer.c0(2073045083)
            // Alpha goes fully to 0 when hidden, unlike scale, which stops at 0.8.
            val initialAlphaValue = if (currentShown) 1.0f else 0.0f
            composer.p(false)
            val initialAlpha = initialAlphaValue
            val targetShown = targetState.value as Boolean
            composer.c0(2073045083)
            val targetAlphaValue = if (targetShown) 1.0f else 0.0f
            composer.p(false)
            val targetAlpha = targetAlphaValue
            transition.f()
            composer.c0(-281714272)
            composer.p(false)
            val alpha: o1_2 = r.c_2.n(transition, initialAlpha, targetAlpha, effectsSpec, converter, composer, 196608)
            // The one scale value is passed for both axes, so the content shrinks evenly. Alpha is
            // the third argument, and the rest stay at 0.0f, null and 131064.
            val result = y_2.q(modifier, (scale.x.value as Number).toFloat(), (scale.x.value as Number).toFloat(), (alpha.x.value as Number).toFloat(), 0.0f, null, 131064)
            composer.p(false)
            result
        }
    }
}
