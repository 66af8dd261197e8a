/*
 * Holds ten composable content bodies behind one (Any?, Any?, Any?) function, chosen by index and
 * sharing the single state holder. Each body takes the composer from the second argument and a
 * changed bit mask from the third, and calls composer.V() instead of drawing when its skip test
 * passes. Otherwise it emits icons and text, mostly through b4.b and x8_2.b. The text, icon and
 * color depend on state.value, which each branch casts to its own type: Bitmap, FeedbackUiState,
 * String, Language or Boolean. Branches 3 and 5 also use the first argument, as padding and as
 * inner content, and build their own layout nodes.
 */
package app.screens

import android.graphics.Bitmap
import c1.h1_2
import c1.m0_2
import c1.u_2
import app.ui3.AppUi as EmptyStateComponents
import f2.i0_2
import feedback.FeedbackComponents
import app.data.d0_2
import app.i18n.Language
import theme.ThemeColors
import app.user.FeedbackUiState
import app.store.b4
import app.store.c6_2
import app.store.n9_2
import app.store.o9_2
import app.store.x0_2
import app.store.x8_2
import z.a2_2
import z.p1_2
import z1.p0_2
import z1.s_2

/** Composable content blocks that share one class; [index] selects which one is drawn. */
class ScreenContentLambda(
    val state: h1_2<Any?>,
    val index: Int,
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(o: Any?, o1: Any?, o2: Any?) {
        // Every size, spacing and padding chain below starts from this s1.n_2.a value.
        val modifier = s1.n_2.a
        when (index) {
            0 -> {
                val composer = o1 as m0_2
                // E.g. changed = 16 gives 16 and 0x11 = 16, so the skip test can pass; changed =
                // 17 gives 17, which is not 16, so the content is drawn.
                val changed = (o2 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    composer.c0(1285143817)
                    // A new onClick from a1.n_2(22) is made only when P() returns the c1.n_2.a
                    // object; it is then passed to composer.n0, and the group opened by c0 is
                    // closed by p(false) right after.
                    var onClick = composer.P()
                    if (onClick === c1.n_2.a) {
                        onClick = a1.n_2(22)
                        composer.n0(onClick)
                    }
                    composer.p(false)
                    // The button content is StateContentLambda with index 0 on the same state
                    // holder, wrapped by m1.h_2.e; 12f is the only non-zero value in the C call.
                    x0_2.b(
                        onClick as () -> Unit,
                        m1.h_2.e(363857759, StateContentLambda(state, 0), composer),
                        z.c_2.C(s1.n_2.a, 0f, 0f, 12f, 0f, 11),
                        false, null, null, null, null, composer, 438,
                    )
                }
            }
            1 -> {
                val composer = o1 as m0_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // The icon lives in the static d0_2.e, so the path below is built only while
                    // that field is null, and each draw after that reuses the stored icon.
                    var icon: f2.f_2? = d0_2.e
                    if (icon == null) {
                        // Builds and caches the "add photo" vector icon.
                        val builder = f2.e_2("Filled.AddPhotoAlternate", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                        val fillType = i0_2.a
                        val fill = p0_2(s_2.b)
                        // The path has three subpaths, each closed by e() before the next l()
                        // starts a new one.
                        val path = f2.g_2(0)
                        path.l(19f, 7f)
                        path.p(2.99f)
                        path.n(-1.99f, 0.01f, -2f, 0f)
                        path.j(17f, 7f)
                        path.i(-3f)
                        path.n(0.01f, -1.99f, 0f, -2f)
                        path.i(3f)
                        path.j(17f, 2f)
                        path.i(2f)
                        path.p(3f)
                        path.i(3f)
                        path.p(2f)
                        path.i(-3f)
                        path.e()
                        path.l(16f, 11f)
                        path.j(16f, 8f)
                        path.i(-3f)
                        path.j(13f, 5f)
                        path.j(5f, 5f)
                        path.g(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                        path.p(12f)
                        path.g(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        path.i(12f)
                        path.g(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        path.p(-8f)
                        path.i(-3f)
                        path.e()
                        path.l(5f, 19f)
                        path.k(3f, -4f)
                        path.k(2f, 3f)
                        path.k(3f, -4f)
                        path.k(4f, 5f)
                        path.j(5f, 19f)
                        path.e()
                        // The finished path is added with the s_2.b fill, and builder.b() then
                        // produces the icon that is stored back into d0_2.e.
                        f2.e_2.a(builder, path.a, fill)
                        icon = builder.b()
                        d0_2.e = icon
                    }
                    val tint = ThemeColors.accent
                    b4.b(icon, null, a2_2.o(modifier, 18f), tint, composer, 3504, 0)
                    z.c_2.g(composer, a2_2.s(modifier, 8f))
                    // No bitmap in state gives "Put it on a photo"; a present bitmap gives "Remove
                    // photo".
                    x8_2.b(
                        if ((state.value as Bitmap?) == null) "Put it on a photo" else "Remove photo",
                        null, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138,
                    )
                }
            }
            2 -> {
                val composer = o1 as m0_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Same icon, spacer and label layout as branch 1, but with the primary color,
                    // a 6f gap and no cached icon.
                    val icon = u0.g_2.k()
                    val tint = ThemeColors.primary
                    b4.b(icon, null, a2_2.o(modifier, 18f), tint, composer, 3504, 0)
                    z.c_2.g(composer, a2_2.s(modifier, 6f))
                    x8_2.b(
                        if ((state.value as Bitmap?) != null) "Share photo" else "Share PNG",
                        null, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138,
                    )
                }
            }
            3 -> {
                val padding = o as p1_2
                val composer = o1 as m0_2
                val changed = (o2 as Number).toInt()
                // Bits 1 and 2 (mask 6) are filled in only when the caller left them zero:
                // composer.f(padding) true adds 4, false adds 2. E.g. changed = 0 with f true
                // gives dirty = 4; 4 and 0x13 = 0, which is not 18, so the column is drawn.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.V()
                } else {
                    // The column modifier chain starts from modifier and takes the padding passed
                    // in as the first argument; children are spaced with z.i.g(10f).
                    val columnModifier = z.c_2.z(
                        t.n_2.u(z.c_2.x(a2_2.d(modifier, 1f), padding), t.n_2.t(composer), true),
                        18f,
                        8f,
                    )
                    val columnPolicy = z.s_2.a(z.i.g(10f), s1.b_2.A, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = s1.a_2.c(composer, columnModifier)
                    val constructor = s2.g_2.b
                    composer.g0()
                    // composer.S decides between k(constructor) and q0(); the same constructor is
                    // reused for the nested box below.
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.q0()
                    }
                    val setMeasurePolicy = s2.g_2.f
                    // The node setters run in a fixed order: measure policy, locals, key hash, the
                    // F call with h, then modifier. The nested box repeats this order, with
                    // fc.c_2.r in place of the key-hash pair.
                    u_2.J(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = s2.g_2.e
                    u_2.J(composer, locals, setLocals)
                    val setKeyHash = s2.g_2.g
                    u_2.J(composer, keyHash, setKeyHash)
                    val applyKeyHash = s2.g_2.h
                    u_2.F(composer, applyKeyHash)
                    val setModifier = s2.g_2.d
                    u_2.J(composer, materialized, setModifier)
                    // The spinner needs both isLoading and an empty list. While loading with items
                    // already present, the list branch runs, so existing submissions stay on
                    // screen during a reload.
                    if ((state.value as FeedbackUiState).isLoading && (state.value as FeedbackUiState).items.isEmpty()) {
                        // Loading indicator while the first page of submissions arrives.
                        composer.c0(830130320)
                        val boxModifier = z.c_2.y(a2_2.f(modifier, 1f), 32f)
                        val boxPolicy = z.o_2.d(s1.b_2.e, false)
                        val boxKeyHash = composer.T.hashCode()
                        val boxLocals = composer.l()
                        val boxMaterialized = s1.a_2.c(composer, boxModifier)
                        composer.g0()
                        if (composer.S) {
                            composer.k(constructor)
                        } else {
                            composer.q0()
                        }
                        u_2.J(composer, boxPolicy, setMeasurePolicy)
                        u_2.J(composer, boxLocals, setLocals)
                        fc.c_2.r(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        u_2.J(composer, boxMaterialized, setModifier)
                        val tint = ThemeColors.primary
                        c6_2.a(a2_2.o(modifier, 28f), tint, 0f, 0L, 0, 0f, composer, 54, 60)
                        // The box node closes with p(true) before its c0 group closes with
                        // p(false); each branch's c0 is matched by one p(false), and the column's
                        // g0 by the p(true) at the end.
                        composer.p(true)
                        composer.p(false)
                    } else if ((state.value as FeedbackUiState).items.isEmpty()) {
                        composer.c0(830396517)
                        EmptyStateComponents.emptyState(
                            "No submissions yet",
                            z.c_2.C(a2_2.f(modifier, 1f), 0f, 40f, 0f, 0f, 13),
                            "\ud83d\udca1",
                            "Tap + to submit a feature request or report a bug.",
                            0L, composer, 25014, 232,
                        )
                        composer.p(false)
                    } else {
                        composer.c0(830705308)
                        // E.g. three items give "My Submissions (3)".
                        val title = "My Submissions (${(state.value as FeedbackUiState).items.size})"
                        val titleStyle = (composer.j(o9_2.a) as n9_2).h
                        x8_2.b(
                            title, null, ThemeColors.textColor(composer), 0L, h3.s_2.v, null, 0L, null, 0L, 0, false,
                            0, 0, titleStyle, composer, 1572864, 0, 131002,
                        )
                        // One card per item, in list order; state.value is read again for this
                        // loop rather than held in a local.
                        for (item in (state.value as FeedbackUiState).items) {
                            FeedbackComponents.feedbackItemCard(item, composer, 0)
                        }
                        composer.p(false)
                    }
                    // This trailing 80f spacer follows whichever branch ran, before the column
                    // node is closed.
                    z.c_2.g(composer, a2_2.h(modifier, 80f))
                    composer.p(true)
                }
            }
            4 -> {
                val composer = o1 as m0_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Same layout as branch 2, but with a different icon and a label driven by a
                    // String in state.
                    val icon = u0.f_2.h()
                    val tint = ThemeColors.primary
                    b4.b(icon, null, a2_2.o(modifier, 18f), tint, composer, 3504, 0)
                    z.c_2.g(composer, a2_2.s(modifier, 6f))
                    // A blank string, spaces only included, counts as no screenshot and shows
                    // "Attach screenshot".
                    x8_2.b(
                        if ((state.value as String).isBlank()) "Attach screenshot" else "Change screenshot",
                        null, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138,
                    )
                }
            }
            5 -> {
                val inner = o as (m0_2, Int) -> Unit
                val composer = o1 as m0_2
                var changed = (o2 as Number).toInt()
                // As in branch 3, bits 1 and 2 are set from composer.h(inner) only when the caller
                // left them zero.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.h(inner)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.E()) {
                    composer.V()
                } else {
                    // A box node built with the same setter order as branch 3, from the bare base
                    // modifier and the s1.b_2.d alignment.
                    val boxPolicy = z.o_2.d(s1.b_2.d, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = s1.a_2.c(composer, modifier)
                    val constructor = s2.g_2.b
                    composer.g0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.q0()
                    }
                    u_2.J(composer, boxPolicy, s2.g_2.f)
                    u_2.J(composer, locals, s2.g_2.e)
                    u_2.J(composer, keyHash, s2.g_2.g)
                    u_2.F(composer, s2.g_2.h)
                    u_2.J(composer, materialized, s2.g_2.d)
                    composer.c0(1825388025)
                    // Placeholder shown while the search field is empty.
                    if ((state.value as String).length == 0) {
                        // Unlike branch 4's blank check, only length 0 counts here, so a field
                        // holding just spaces already hides the placeholder.
                        x8_2.b(
                            "Search a city or place\u2026", null, ThemeColors.mutedText(composer), d0_2.N(14), null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122,
                        )
                    }
                    composer.p(false)
                    // The placeholder is emitted before inner, and only the 0xe bits of changed
                    // are forwarded; e.g. changed = 20 passes 4.
                    inner.invoke(composer, 0xe and changed)
                    composer.p(true)
                }
            }
            6 -> {
                val composer = o1 as m0_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Only Language.AR gets the escaped label; every other value, null included,
                    // shows "Continue".
                    val label = if ((state.value as Language?) == Language.AR) {
                        "\u0645\u062a\u0627\u0628\u0639\u0629"
                    } else {
                        "Continue"
                    }
                    val weight = h3.s_2.v
                    x8_2.b(
                        label, null, 0L, d0_2.N(16), weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        1597440, 0, 262062,
                    )
                }
            }
            7 -> {
                val composer = o1 as m0_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // The icon gets 0L for its color, unlike the other icon branches, which pass a
                    // theme color.
                    b4.b(u0.k_2.k(), null, a2_2.o(modifier, 16f), 0L, composer, 432, 8)
                    z.c_2.g(composer, a2_2.s(modifier, 6f))
                    x8_2.b(
                        if ((state.value as Boolean)) "Sent" else "Add",
                        null, 0L, 0L, h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078,
                    )
                }
            }
            8 -> {
                val composer = o1 as m0_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val icon = u0.c_2.c()
                    val tint = ThemeColors.accent
                    b4.b(icon, null, a2_2.o(modifier, 17f), tint, composer, 432, 0)
                    z.c_2.g(composer, a2_2.s(modifier, 6f))
                    x8_2.b(
                        if ((state.value as Boolean)) "Shared \u2713" else "Community",
                        null, tint, 0L, h3.s_2.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074,
                    )
                }
            }
            else -> {
                val composer = o1 as m0_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val icon = u0.c_2.c()
                    val tint = ThemeColors.accent
                    b4.b(icon, null, a2_2.o(modifier, 18f), tint, composer, 3504, 0)
                    z.c_2.g(composer, a2_2.s(modifier, 8f))
                    // The label and its color both follow the same Boolean, which is read from
                    // state for each of them.
                    val label = if ((state.value as Boolean)) "Shared to community \u2713" else "Share route to community"
                    composer.c0(649365569)
                    // When shared, the text uses the muted theme color read from the composer
                    // inside its own c0 group; otherwise it keeps the accent tint used for the
                    // icon.
                    val color = if ((state.value as Boolean)) ThemeColors.mutedText(composer) else tint
                    composer.p(false)
                    x8_2.b(
                        label, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138,
                    )
                }
            }
        }
    }
}
