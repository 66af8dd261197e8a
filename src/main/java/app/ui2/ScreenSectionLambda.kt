/*
 * Implements a two-argument function whose invoke runs one of eight rendering bodies, chosen by
 * switchId. Each body reads the five untyped captured values and casts them to the types it needs.
 * Every body casts its first argument to c1.m0_2 and its second to a Number of flags. It then
 * either calls composer.V() alone, or builds rows, columns and boxes by opening and closing nodes
 * and groups in balanced pairs. Click and change handlers are kept in composer slots and rebuilt
 * only when a keyed check reports a change or the slot equals the shared empty value.
 */
package app.ui2

import android.util.Base64

import com.solleza.strengthbuilder.model.Conversation
import com.solleza.strengthbuilder.model.DirectMessage
import com.solleza.strengthbuilder.model.FeedbackType
import com.solleza.strengthbuilder.model.ReminderConfig

import app.screens.StateContentLambda
import content.ContentLambda
import forms.FormSpec
import launchers.LauncherLambda
import theme.ThemeColors
import theme.AppFonts as ThemeFonts
import app.user.ChatViewModel

import java.util.Locale

import app.store.n9_2
import app.store.o9_2
import app.store.x8_2

/**
 * Composable lambda bodies shared by several screens. [switchId] selects the
 * body; the captured values are unpacked per case.
 */
class ScreenSectionLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val captured5: Any?,
    @JvmField val switchId: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Fills the slots for the chat banner body: myUid goes to captured1, viewModel to captured2,
     * the edited and replied messages to captured3 and captured4, and conversation to captured5,
     * with switchId fixed at 3. Branch 3 of invoke reads them back in this order, so reordering
     * either side breaks its casts.
     */
    constructor(
        viewModel: ChatViewModel,
        editingMessage: DirectMessage?,
        replyMessage: DirectMessage?,
        myUid: String,
        conversation: Conversation,
    ) : this(
        captured1 = myUid,
        captured2 = viewModel,
        captured3 = editingMessage,
        captured4 = replyMessage,
        captured5 = conversation,
        switchId = 3,
    )

    /**
     * Always returns Unit. In every branch o must be a c1.m0_2 and o1 a Number, or the casts throw
     * ClassCastException. Any switchId outside 0 to 6 falls to the final date picker branch, not
     * to an error.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // These three values are read once before branching because several branches use them:
        // rectangleShape for backgrounds, modifier as the base for every modifier chain, and empty
        // as the value a fresh slot is compared against.
        val rectangleShape = z1.y_2.b
        val modifier = s1.n_2.a
        val empty = c1.n_2.a
        when (switchId) {
            0 -> {
                // User header: avatar or initial, name, secondary line and optional subtitle
                val composer = o as c1.m0_2
                // The body is replaced by composer.V() only when the two low flag bits equal 2 and
                // composer.E() returns true. Flags 6 (binary 110) give 2 and may skip; flags 7
                // give 3 and always run the body.
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // The same spacing value goes to the row padding here and to the spacer
                    // between avatar and text column.
                    val spacing = 12f
                    val paddedModifier = z.c_2.z(modifier, 14f, spacing)
                    val centerVertically = s1.b_2.y
                    // captured1 to captured5 hold subtitle, photo URL, name, handle and uid in
                    // that order. The first four must be non-null Strings or the cast throws,
                    // while uid may be null.
                    val subtitle = captured1 as String
                    val photoUrl = captured2 as String
                    val name = captured3 as String
                    val handle = captured4 as String
                    val uid = captured5 as String?
                    val rowPolicy = z.v1_2.a(z.i.a, centerVertically, composer, 48)
                    // The key, locals and modifier are read before g0 opens the node and are then
                    // handed to the J and F calls. The same policy, locals, key, hash, modifier
                    // sequence repeats for the avatar box and the text column.
                    val rowKey = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = s1.a_2.c(composer, paddedModifier)
                    val constructor = s2.g_2.b
                    // The three g0 calls in this branch match its three composer.p(true) calls:
                    // the box closes first, then the text column, and the row last.
                    composer.g0()
                    if (composer.S) composer.k(constructor) else composer.q0()
                    val setMeasurePolicy = s2.g_2.f
                    c1.u_2.J(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = s2.g_2.e
                    c1.u_2.J(composer, rowLocals, setLocals)
                    val setHash = s2.g_2.g
                    c1.u_2.J(composer, rowKey, setHash)
                    val applyHash = s2.g_2.h
                    c1.u_2.F(composer, applyHash)
                    val setModifier = s2.g_2.d
                    c1.u_2.J(composer, rowModifier, setModifier)

                    // --- Avatar box ---
                    val avatarSize = z.a2_2.o(modifier, 40f)
                    val circle = g0.e_2.a
                    val clippedAvatar = w1.g_2.b(avatarSize, circle)
                    val primary = ThemeColors.Primary
                    // The clipped 40-unit avatar gets a background from ThemeColors.Primary passed
                    // with 0.18 to z1.s_2.c. The same primary colour is reused for the initial
                    // letter below.
                    val avatarBackground = t.n_2.g(clippedAvatar, z1.s_2.c(0.18f, primary), rectangleShape)
                    val boxPolicy = z.o_2.d(s1.b_2.e, false)
                    val boxKey = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxModifier = s1.a_2.c(composer, avatarBackground)
                    composer.g0()
                    if (composer.S) composer.k(constructor) else composer.q0()
                    c1.u_2.J(composer, boxPolicy, setMeasurePolicy)
                    c1.u_2.J(composer, boxLocals, setLocals)
                    fc.c_2.r(boxKey, composer, setHash, composer, applyHash)
                    c1.u_2.J(composer, boxModifier, setModifier)
                    // A non-blank photoUrl selects the image path, and a blank or whitespace-only
                    // one falls to the initial letter. The two paths open groups with different c0
                    // keys, so the composer sees them as distinct.
                    if (!photoUrl.isBlank()) {
                        composer.c0(-724081335)
                        composer.c0(-577544971)
                        // The image model is rebuilt from photoUrl only when composer.f reports a
                        // change or the slot still equals empty. It is then stored with n0, so
                        // later passes reuse it.
                        val changed = composer.f(photoUrl)
                        var imageModel = composer.P()
                        if (changed || imageModel == empty) {
                            imageModel = u0.c_2.e(photoUrl)
                            composer.n0(imageModel)
                        }
                        composer.p(false)
                        // The image is clipped to the same circle as its box, and name is passed
                        // with the model.
                        va.m_2.b(imageModel, name, w1.g_2.b(z.a2_2.d(modifier, 1.0f), circle), composer, 1572864)
                        composer.p(false)
                    } else {
                        composer.c0(-723751340)
                        // Takes name, or handle when name is blank, trims it, keeps the first
                        // character and uppercases it with Locale.ROOT, so the result does not
                        // depend on the device locale. Example: name "  maria" gives "M". A blank
                        // name with handle "@x" gives "@".
                        val ini = (if (name.isBlank()) handle else name).trim().take(1).uppercase(Locale.ROOT)
                        // An empty result, as when name and handle are both blank, shows "?"
                        // instead.
                        val iniText = if (ini.isBlank()) "?" else ini
                        val initialFont = ThemeFonts.Label
                        x8_2.b(iniText, null, primary, 0L, h3.s_2.v, initialFont, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261946)
                        composer.p(false)
                    }
                    composer.p(true)
                    z.c_2.g(composer, z.a2_2.s(modifier, spacing))

                    // --- Text column ---
                    if (!(1.0f > 0.0)) a0.a_2.a("invalid weight; must be greater than zero")
                    val weightModifier = z.f1_2(1.0f, true)
                    val columnPolicy = z.s_2.a(z.i.c, s1.b_2.A, composer, 0)
                    val columnKey = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = s1.a_2.c(composer, weightModifier)
                    composer.g0()
                    if (composer.S) composer.k(constructor) else composer.q0()
                    c1.u_2.J(composer, columnPolicy, setMeasurePolicy)
                    c1.u_2.J(composer, columnLocals, setLocals)
                    fc.c_2.r(columnKey, composer, setHash, composer, applyHash)
                    c1.u_2.J(composer, columnModifier, setModifier)
                    // A blank name is shown as "Unknown", while the initial above falls back to
                    // handle, so for the same input the two can come from different strings.
                    val displayName = if (name.isBlank()) "Unknown" else name
                    // The name style is read through o9_2.a and cast to n9_2; a value of another
                    // type makes the cast throw.
                    val nameStyle = (composer.j(o9_2.a) as n9_2).j
                    val boldWeight = h3.s_2.v
                    x8_2.b(displayName, null, ThemeColors.textPrimary(composer), 0L, boldWeight, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 1572864, 0, 131002)
                    // With a blank handle, the second line becomes "uid: " plus at most the first
                    // ten characters of uid and a trailing ellipsis. For uid "a1b2c3d4e5f6" it
                    // shows "uid: a1b2c3d4e5" and the ellipsis. This path expects uid to be
                    // non-null.
                    val secondLine = if (handle.isBlank()) "uid: ${uid!!.take(10)}\u2026" else handle
                    val labelFont = ThemeFonts.Label
                    val secondLineSize = li.d0_2.N(11)
                    x8_2.b(secondLine, null, ThemeColors.textSecondary(composer), secondLineSize, null, labelFont, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994)
                    composer.p(true)
                    // The subtitle group is always opened and closed, even when subtitle is blank
                    // and nothing is drawn inside it, so the c0 and p(false) pair stays balanced.
                    composer.c0(1291579186)
                    if (!subtitle.isBlank()) {
                        val subtitleSize = li.d0_2.N(10)
                        x8_2.b(subtitle, null, ThemeColors.textSecondary(composer), subtitleSize, null, labelFont, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994)
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }

            1 -> {
                val composer = o as c1.m0_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    composer.c0(1356846354)
                    // Only the action is keyed through composer.f. The remembered click lambda is
                    // rebuilt only when that check reports a change or the slot equals empty, so
                    // new state objects alone do not rebuild it.
                    val changed = composer.f(captured1 as xi.g_2)
                    val action = captured1 as xi.g_2
                    val firstState = captured2 as c1.h1_2<Any?>
                    val secondState = captured3 as c1.h1_2<Any?>
                    val thirdState = captured4 as c1.h1_2<Any?>
                    val fourthState = captured5 as c1.h1_2<Any?>
                    var clickLambda = composer.P()
                    if (changed || clickLambda == empty) {
                        // DeferredAction2 is built from the action, all four states and 1. What
                        // the click does is decided there.
                        clickLambda = DeferredAction2(action, firstState, secondState, thirdState, fourthState, 1)
                        composer.n0(clickLambda)
                    }
                    val onClick = clickLambda as () -> Unit
                    composer.p(false)
                    // The single c0 group opened above is closed by p(false) before the button is
                    // emitted with onClick and ThemeKeys.surfaceColor.
                    x0.v_2.r(onClick, null, false, null, null, null, ThemeKeys.surfaceColor, composer, 805306368, 510)
                }
            }

            2 -> {
                // Feedback form: type chips, topic and details fields, screenshot preview and attach button
                val composer = o as c1.m0_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val gap = 12f
                    val columnArrangement = z.i.g(gap)
                    val launcher = captured1 as d.l_2
                    // captured1 must be a d.l_2 and captured2 to captured5 c1.h1_2 holders.
                    // selectedType is typed as c1.z2_2, a type c1.h1_2 is assignable to, because
                    // this branch only reads its value; the chip lambdas receive it as is.
                    val selectedType: c1.z2_2<Any?> = captured2 as c1.h1_2<Any?>
                    val topicState = captured3 as c1.h1_2<Any?>
                    val detailsState = captured4 as c1.h1_2<Any?>
                    val screenshotState = captured5 as c1.h1_2<Any?>

                    // --- Outer column ---
                    val columnPolicy = z.s_2.a(columnArrangement, s1.b_2.A, composer, 6)
                    val columnKey = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = s1.a_2.c(composer, modifier)
                    val nodeCtor = s2.g_2.b
                    composer.g0()
                    if (composer.S) composer.k(nodeCtor) else composer.q0()
                    val setMeasurePolicy = s2.g_2.f
                    c1.u_2.J(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = s2.g_2.e
                    c1.u_2.J(composer, columnLocals, setLocals)
                    val setHash = s2.g_2.g
                    c1.u_2.J(composer, columnKey, setHash)
                    val applyHash = s2.g_2.h
                    c1.u_2.F(composer, applyHash)
                    val setModifier = s2.g_2.d
                    c1.u_2.J(composer, columnModifier, setModifier)

                    // --- Type chip row ---
                    val rowPolicy = z.v1_2.a(z.i.g(8f), s1.b_2.x, composer, 6)
                    val rowKey = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = s1.a_2.c(composer, modifier)
                    composer.g0()
                    if (composer.S) composer.k(nodeCtor) else composer.q0()
                    c1.u_2.J(composer, rowPolicy, setMeasurePolicy)
                    c1.u_2.J(composer, rowLocals, setLocals)
                    fc.c_2.r(rowKey, composer, setHash, composer, applyHash)
                    c1.u_2.J(composer, rowModifier, setModifier)

                    // This group wraps the chip loop. It is closed by the p(false) after the loop,
                    // and the following p(true) closes the chip row itself.
                    composer.c0(-1102654380)
                    // There are two fixed chips, in this order. Each pair links a FeedbackType to
                    // its display label, and selection is matched through the type's key.
                    val feedbackItems = listOf(
                        Pair(FeedbackType.FEATURE_REQUEST, "\uD83D\uDCA1 Feature"),
                        Pair(FeedbackType.BUG_REPORT, "\uD83D\uDC1B Bug"),
                    )

                    for ((ftype, label) in feedbackItems) {
                        // A chip is selected when selectedType's value, read as a nullable String,
                        // equals ftype.key. A null value matches neither key, so both chips draw
                        // unselected.
                        val isSelected = (selectedType.value as String?) == ftype.key
                        if (!(1.0f > 0.0)) a0.a_2.a("invalid weight; must be greater than zero")
                        // The chip modifier combines z.f1_2(1.0f, true) with g0.e_2.b(gap), the
                        // same shape value both text fields receive below.
                        val chipShape = w1.g_2.b(z.f1_2(1.0f, true), g0.e_2.b(gap))

                        composer.c0(-1102645785)
                        // Selected chips use Primary passed with 0.18 to z1.s_2.c, and unselected
                        // ones use ThemeColors.surfaceMuted. The lookup sits in its own c0 group,
                        // since only the unselected path reads from composer.
                        val chipColor = if (isSelected) z1.s_2.c(0.18f, ThemeColors.Primary) else ThemeColors.surfaceMuted(composer)
                        composer.p(false)
                        val chipBackground = t.n_2.g(chipShape, chipColor, rectangleShape)

                        composer.c0(1689511310)
                        // The click lambda is keyed on ftype only. It is a FeedbackItemHolder
                        // built from 7, ftype and selectedType, so the write to the selection
                        // happens there.
                        val typeChanged = composer.f(ftype)
                        var clickLambda = composer.P()
                        if (typeChanged || clickLambda == empty) {
                            clickLambda = FeedbackItemHolder(7, ftype, selectedType)
                            composer.n0(clickLambda)
                        }
                        val onClick = clickLambda as () -> Unit
                        composer.p(false)

                        // The click wrapper is applied over the coloured background, and then
                        // z.c_2.A adds 10 as its second value.
                        val chipModifier = z.c_2.A(t.n_2.n(chipBackground, false, null, onClick, 15), 0.0f, 10f, 1)

                        // --- Chip box ---
                        val innerPolicy = z.o_2.d(s1.b_2.e, false)
                        val innerKey = composer.T.hashCode()
                        val innerLocals = composer.l()
                        val innerMod = s1.a_2.c(composer, chipModifier)
                        val innerCtor = s2.g_2.b
                        composer.g0()
                        if (composer.S) composer.k(innerCtor) else composer.q0()
                        c1.u_2.J(composer, innerPolicy, s2.g_2.f)
                        c1.u_2.J(composer, innerLocals, s2.g_2.e)
                        c1.u_2.J(composer, innerKey, s2.g_2.g)
                        c1.u_2.F(composer, s2.g_2.h)
                        c1.u_2.J(composer, innerMod, s2.g_2.d)
                        val labelSize = li.d0_2.N(13)
                        composer.c0(258893212)
                        // Label colour and weight follow isSelected: Primary with h3.s_2.v when
                        // selected, textSecondary with h3.s_2.e otherwise.
                        val labelColor = if (isSelected) ThemeColors.Primary else ThemeColors.textSecondary(composer)
                        composer.p(false)
                        x8_2.b(
                            label, null, labelColor, labelSize,
                            if (isSelected) h3.s_2.v else h3.s_2.e,
                            null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 24576, 0, 262058,
                        )
                        // This closes the chip's box. Each loop pass opens and closes exactly one
                        // node and three c0 groups, so the loop stays balanced for any list
                        // length.
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(true)

                    // --- Topic text field ---
                    val topicText = topicState.value as String
                    composer.c0(-713942643)
                    var onChangeTopic = composer.P()
                    // Unlike the keyed lambdas, this one is built only when the slot equals empty,
                    // so the lambda from the first pass keeps the topicState it was given. It is
                    // h0.h1_2 built from topicState and 20.
                    if (onChangeTopic == empty) {
                        onChangeTopic = h0.h1_2(topicState, 20)
                        composer.n0(onChangeTopic)
                    }
                    val topicChange = onChangeTopic as (String) -> Unit
                    composer.p(false)
                    // The topic field uses ThemeKeys.borderColor and passes true, 0 and 0 where
                    // the details field passes false, 0 and 3.
                    x0.t5_2.b(
                        topicText, topicChange, z.a2_2.f(modifier, 1.0f), false, null, null, ThemeKeys.borderColor,
                        null, null, null, null, null, true, 0, 0,
                        g0.e_2.b(gap), ha.h0_2.s(composer),
                        composer, 12583344, 12582912, 1965944,
                    )

                    // --- Details text field ---
                    val helpText = detailsState.value as String
                    composer.c0(-713929869)
                    var onChangeHelp = composer.P()
                    // Same pattern as the topic lambda, built from detailsState and 21 and never
                    // rebuilt after the first pass.
                    if (onChangeHelp == empty) {
                        onChangeHelp = h0.h1_2(detailsState, 21)
                        composer.n0(onChangeHelp)
                    }
                    val helpChange = onChangeHelp as (String) -> Unit
                    composer.p(false)
                    // The details field differs from the topic field in using ThemeKeys.errorColor
                    // and in its flag values.
                    x0.t5_2.b(
                        helpText, helpChange, z.a2_2.f(modifier, 1.0f), false, null, null, ThemeKeys.errorColor,
                        null, null, null, null, null, false, 0, 3,
                        g0.e_2.b(gap), ha.h0_2.s(composer),
                        composer, 12583344, 817889280, 1441656,
                    )

                    // --- Screenshot preview ---
                    composer.c0(-713916676)
                    if (!(screenshotState.value as String).isBlank()) {
                        val imgB64 = screenshotState.value as String
                        composer.c0(-713914937)
                        val imgChanged = composer.f(imgB64)
                        var decodedBitmap = composer.P()
                        if (imgChanged || decodedBitmap == empty) {
                            // Base64.decode with flag 0, the DEFAULT flag, runs only when the
                            // string changed or the slot equals empty, so the image is not decoded
                            // again on every pass. Malformed input makes it throw
                            // IllegalArgumentException, and nothing in this branch catches it.
                            decodedBitmap = Base64.decode(screenshotState.value as String, 0)
                            composer.n0(decodedBitmap)
                        }
                        val bitmapBytes = decodedBitmap as ByteArray
                        composer.p(false)
                        // The decoded bytes go straight to va.m_2.b with the "Screenshot"
                        // description. They are sized full width with 120 and clipped with
                        // g0.e_2.b(10f).
                        va.m_2.b(
                            bitmapBytes, "Screenshot",
                            w1.g_2.b(z.a2_2.h(z.a2_2.f(modifier, 1.0f), 120f), g0.e_2.b(10f)),
                            composer, 1572912,
                        )
                    }
                    composer.p(false)

                    // --- Attach screenshot button ---
                    composer.c0(-713897861)
                    // This check is keyed with composer.h rather than composer.f, as is the view
                    // model in branch 3. The stored action is LauncherLambda built from the
                    // launcher and 3.
                    val launcherChanged = composer.h(launcher)
                    var btnLambda = composer.P()
                    if (launcherChanged || btnLambda == empty) {
                        btnLambda = LauncherLambda(launcher, 3)
                        composer.n0(btnLambda)
                    }
                    val attachAction = btnLambda as () -> Unit
                    composer.p(false)
                    x0.v_2.k(
                        attachAction, z.a2_2.f(modifier, 1.0f), false, null, null, null, null,
                        m1.h_2.e(90587549, StateContentLambda(screenshotState, 4), composer),
                        composer, 805306416, 508,
                    )
                    composer.p(true)
                }
            }

            3 -> {
                // Banner above the chat input while editing or replying to a message
                val composer = o as c1.m0_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // The padding values 14, 8, 6 and 4 go to z.c_2.B in that order.
                    val bannerPadding = z.c_2.B(modifier, 14f, 8f, 6f, 4f)
                    val centerVertically = s1.b_2.y
                    // These are the slots filled by the secondary constructor. editing and
                    // replyingTo may each be null, but the label below expects at least one to be
                    // set.
                    val viewModel = captured2 as ChatViewModel
                    val editing = captured3 as DirectMessage?
                    val replyingTo = captured4 as DirectMessage?
                    val myUid = captured1 as String?
                    val conversation = captured5 as Conversation?

                    val rowPolicy = z.v1_2.a(z.i.a, centerVertically, composer, 48)
                    val rowKey = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = s1.a_2.c(composer, bannerPadding)
                    val ctor = s2.g_2.b
                    composer.g0()
                    if (composer.S) composer.k(ctor) else composer.q0()
                    val setMeasurePolicy = s2.g_2.f
                    c1.u_2.J(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = s2.g_2.e
                    c1.u_2.J(composer, rowLocals, setLocals)
                    val setHash = s2.g_2.g
                    c1.u_2.J(composer, rowKey, setHash)
                    val applyHash = s2.g_2.h
                    c1.u_2.F(composer, applyHash)
                    val setModifier = s2.g_2.d
                    c1.u_2.J(composer, rowModifier, setModifier)

                    // Accent bar
                    val accentBar = w1.g_2.b(z.a2_2.h(z.a2_2.s(modifier, 3f), 34f), g0.e_2.b(2f))
                    val primary = ThemeColors.Primary
                    z.o_2.a(t.n_2.g(accentBar, primary, rectangleShape), composer, 0)
                    z.c_2.g(composer, z.a2_2.s(modifier, 10f))

                    if (!(1.0f > 0.0)) a0.a_2.a("invalid weight; must be greater than zero")
                    val weightModifier = z.f1_2(1.0f, true)
                    val columnPolicy = z.s_2.a(z.i.c, s1.b_2.A, composer, 0)
                    val columnKey = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = s1.a_2.c(composer, weightModifier)
                    composer.g0()
                    if (composer.S) composer.k(ctor) else composer.q0()
                    c1.u_2.J(composer, columnPolicy, setMeasurePolicy)
                    c1.u_2.J(composer, columnLocals, setLocals)
                    fc.c_2.r(columnKey, composer, setHash, composer, applyHash)
                    c1.u_2.J(composer, columnModifier, setModifier)
                    // Editing takes priority over replying. Otherwise the label names "yourself"
                    // when the replied message's senderUid equals myUid, and else
                    // conversation.otherName, or "user" when that is blank. Example: senderUid
                    // "u1", myUid "u2" and otherName "" give "Replying to user". The reply path
                    // expects replyingTo to be non-null, and conversation too when the sender is
                    // not myUid.
                    val text = if (editing != null) "Editing message" else {
                        val msg = replyingTo!!
                        val name = if (msg.senderUid == myUid) "yourself" else {
                            conversation!!.otherName.let {
                                if (it.isBlank()) "user" else it
                            }
                        }
                        "Replying to $name"
                    }
                    val labelFont = ThemeFonts.Label
                    x8_2.b(
                        text, null, primary, li.d0_2.N(11), h3.s_2.v, labelFont,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930,
                    )
                    // The preview text comes from the edited message when present, else from the
                    // replied one. A blank text shows the fixed label instead.
                    val msgText = (editing ?: replyingTo)!!.text
                    val displayText = if (msgText.isBlank()) "\uD83D\uDCF7 Photo" else msgText
                    val previewSize = li.d0_2.N(12)
                    x8_2.b(
                        displayText, null, ThemeColors.textSecondary(composer), previewSize,
                        null, null, 0L, null, 0L, 2,
                        false, 1, 0, null, composer, 24576, 24960, 241642,
                    )
                    composer.p(true)

                    // Close button
                    composer.c0(1290212171)
                    // The close lambda is ConversationActions built from viewModel and 3. It is
                    // rebuilt when composer.h reports a change or the slot equals empty.
                    val viewModelChanged = composer.h(viewModel)
                    var closeLambda = composer.P()
                    if (viewModelChanged || closeLambda == empty) {
                        closeLambda = ConversationActions(viewModel, 3)
                        composer.n0(closeLambda)
                    }
                    val onClose = closeLambda as () -> Unit
                    composer.p(false)
                    // The button content is LambdaSingletons.singletonLambda11.
                    x0.v_2.h(onClose, null, false, null, null, LambdaSingletons.singletonLambda11, composer, 1572864, 62)
                    composer.p(true)
                }
            }

            4 -> {
                // Confirm button, enabled when the name is set and the amount is a positive number
                val composer = o as c1.m0_2
                // The slots are cast before the flags check, so a wrong slot type throws even on
                // passes that end in composer.V().
                val changedFlags = (o1 as Number).toInt()
                val amountState = captured3 as c1.h1_2<Any?>
                val nameState = captured2 as c1.h1_2<Any?>
                // captured1 is the confirm action, captured2 the name state, captured3 the amount
                // state, captured4 a further state and captured5 the FormSpec for the content.
                val onConfirm = captured1 as xi.f_2
                if ((changedFlags and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    composer.c0(242896063)
                    // Only onConfirm is keyed. The remembered HolderLambda, built from the action,
                    // three states and 1, keeps the state objects it was built with.
                    val confirmChanged = composer.f(onConfirm)
                    val extraState = captured4 as c1.h1_2<Any?>
                    var btnRem = composer.P()
                    if (confirmChanged || btnRem == empty) {
                        btnRem = HolderLambda(onConfirm, nameState, amountState, extraState, 1)
                        composer.n0(btnRem)
                    }
                    val onClick = btnRem as () -> Unit
                    composer.p(false)
                    // The button is enabled only when the name is non-blank and the amount parses
                    // as an Int above zero. Examples: "12" gives true. "0", "-3", "abc" and values
                    // beyond Int range parse to null or a non-positive value and give false, as
                    // does a blank name.
                    val isEnabled = if (!(nameState.value as String).isBlank()) {
                        val amount = (amountState.value as String).toIntOrNull() ?: 0
                        amount > 0
                    } else {
                        false
                    }
                    x0.v_2.r(
                        onClick,
                        null,
                        isEnabled,
                        null,
                        null,
                        null,
                        m1.h_2.e(-1047443053, ContentLambda(captured5 as FormSpec, 22), composer),
                        composer, 805306368, 506,
                    )
                }
            }

            5 -> {
                // Reminder dialog confirm button
                val config = captured1 as ReminderConfig?
                val composer = o as c1.m0_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    composer.c0(1460031420)
                    // Boolean or evaluates both composer.f calls on every pass. Changing it to ||
                    // would skip the second call whenever the first returns true and alter the
                    // call sequence.
                    val shouldUpdate = composer.f(config) or composer.f(captured2 as ((Any?) -> Any?)?)
                    val onSave = captured2 as ((Any?) -> Any?)?
                    val firstState = captured3 as c1.h1_2<Any?>
                    val secondState = captured4 as c1.h1_2<Any?>
                    val thirdState = captured5 as c1.h1_2<Any?>
                    var clickLambdaVal = composer.P()
                    if (shouldUpdate || clickLambdaVal == empty) {
                        // The holder is stored with n0 and also assigned to clickLambdaVal, so
                        // this pass uses the new object too. It is DeferredAction2 built from
                        // config, onSave, three states and 2.
                        val holder = DeferredAction2(config, onSave, firstState, secondState, thirdState, 2)
                        composer.n0(holder)
                        clickLambdaVal = holder
                    }
                    val onClick = clickLambdaVal as () -> Unit
                    composer.p(false)
                    // The colours come from x0.b0_2.a with ThemeColors.Primary, and the content is
                    // ScreenSingletons.emptyContent.
                    x0.v_2.b(
                        onClick,
                        null,
                        false,
                        null,
                        x0.b0_2.a(ThemeColors.Primary, 0L, composer, 14),
                        null,
                        null,
                        null,
                        ScreenSingletons.emptyContent,
                        composer, 805306368, 494,
                    )
                }
            }

            6 -> {
                // Top bar content: optional title and actions in a row, then a divider
                val composer = o as c1.m0_2
                val changedFlags = (o1 as Number).toInt()
                // Here the skip decision goes through composer.S with the lowest flag bit and
                // whether the low two bits differ from 2, and a false result leads to
                // composer.V(). Example: flags 2 give shouldRun false and forceBit 0; flags 3 give
                // true and 1.
                val shouldRun = (changedFlags and 3) != 2
                val forceBit = changedFlags and 1
                if (composer.S(forceBit, shouldRun)) {
                    val fillModifier = z.a2_2.f(modifier, 1.0f)
                    // title, actions and navigation are nullable two-argument functions. captured4
                    // supplies colours whose x field tints the divider, and captured5 the text
                    // style for the title.
                    val title = captured1 as ((Any?, Any?) -> Any?)?
                    val actions = captured2 as ((Any?, Any?) -> Any?)?
                    val navigation = captured3 as ((Any?, Any?) -> Any?)?
                    val colors = captured4 as x0.q1_2
                    val textStyle = captured5 as d3.n0_2

                    val columnPolicy = z.s_2.a(z.i.c, s1.b_2.A, composer, 0)
                    // Keys come from c1.u_2.t. The hash step runs only when composer.S is true or
                    // the slot value differs from the key, instead of the unconditional calls used
                    // in the other branches.
                    val columnKey = c1.u_2.t(composer)
                    val columnLocals = composer.l()
                    val columnModifier = s1.a_2.c(composer, fillModifier)
                    val ctor = s2.g_2.b
                    composer.g0()
                    if (composer.S) composer.k(ctor) else composer.q0()
                    val setMeasurePolicy = s2.g_2.f
                    c1.u_2.J(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = s2.g_2.e
                    c1.u_2.J(composer, columnLocals, setLocals)
                    val setHash = s2.g_2.g
                    if (composer.S || composer.P() != columnKey) {
                        q1.v_2.p(columnKey, composer, columnKey, setHash)
                    }
                    val setModifier = s2.g_2.d
                    c1.u_2.J(composer, columnModifier, setModifier)

                    // The arrangement is z.i.g when both title and actions are set, z.i.a for a
                    // title alone, and z.i.b for actions alone or neither.
                    val arrangement = if (title != null && actions != null) z.i.g
                    else if (title != null) z.i.a
                    else z.i.b
                    val rowModifier = z.a2_2.f(modifier, 1.0f)
                    val rowPolicy = z.v1_2.a(arrangement, s1.b_2.y, composer, 48)
                    val rowKey = c1.u_2.t(composer)
                    val rowLocals = composer.l()
                    val rowMod = s1.a_2.c(composer, rowModifier)
                    composer.g0()
                    if (composer.S) composer.k(ctor) else composer.q0()
                    c1.u_2.J(composer, rowPolicy, setMeasurePolicy)
                    c1.u_2.J(composer, rowLocals, setLocals)
                    if (composer.S || composer.P() != rowKey) {
                        q1.v_2.p(rowKey, composer, rowKey, setHash)
                    }
                    c1.u_2.J(composer, rowMod, setModifier)
                    if (title != null) {
                        composer.c0(-516028300)
                        // The title is wrapped by x0.e_2 built from 2 and title, then given
                        // textStyle through x8_2.a.
                        x8_2.a(textStyle, m1.h_2.e(-738208900, x0.e_2(2, title), composer), composer, 48)
                        composer.p(false)
                    } else {
                        composer.c0(-515838022)
                        composer.p(false)
                    }
                    // Either c0 opens a group, and the single p(false) after the if closes
                    // whichever one was opened.
                    if (actions == null) {
                        composer.c0(-515799087)
                    } else {
                        composer.c0(260455984)
                        // actions receives the composer and flags 0.
                        actions.invoke(composer, 0)
                    }
                    composer.p(false)
                    composer.p(true)
                    // navigation is read only in this condition. The divider is drawn when any of
                    // the three slots is non-null, and an empty group is emitted otherwise.
                    if (navigation == null && title == null && actions == null) {
                        composer.c0(-250277930)
                        composer.p(false)
                    } else {
                        composer.c0(-250360576)
                        // The divider gets its colour from colors.x.
                        x0.v_2.g(null, 0.0f, colors.x, composer, 0, 3)
                        composer.p(false)
                    }
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            else -> {
                // Date picker content bound to its state
                val composer = o as c1.m0_2
                val changedFlags = (o1 as Number).toInt()
                // captured1 is the picker state, while captured2 to captured5 are cast and passed
                // straight through to x0.x2_2.k.
                val pickerState = captured1 as x0.y2_2
                if (composer.S(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // Values read from pickerState are b(), the e field of e.value cast to y0.y_2,
                    // and a(). The e.value cast throws if that value holds another type.
                    val selectedMillis = pickerState.b()
                    val displayedMonth = (pickerState.e.value as y0.y_2).e
                    val displayMode = pickerState.a()
                    // Two separate change checks on the same pickerState key the two callbacks,
                    // x0.n2_2 built with 1 and with 2. Each callback is rebuilt only on its own
                    // change report or an empty slot.
                    val selectChanged = composer.f(pickerState)
                    var onSelectHolder = composer.P()
                    if (selectChanged || onSelectHolder == empty) {
                        onSelectHolder = x0.n2_2(pickerState, 1)
                        composer.n0(onSelectHolder)
                    }
                    val onSelect = onSelectHolder as (Any?) -> Unit
                    val monthChanged = composer.f(pickerState)
                    var onMonthHolder = composer.P()
                    if (monthChanged || onMonthHolder == empty) {
                        onMonthHolder = x0.n2_2(pickerState, 2)
                        composer.n0(onMonthHolder)
                    }
                    // The final 0 is passed to x0.x2_2.k as its last argument, after the composer.
                    x0.x2_2.k(
                        selectedMillis,
                        displayedMonth,
                        displayMode,
                        onSelect,
                        onMonthHolder as (Any?) -> Unit,
                        captured2 as y0.v_2,
                        pickerState.a,
                        captured3 as x0.x1_2,
                        pickerState.d.value as x0.s1_2,
                        captured4 as x0.q1_2,
                        captured5 as x1.t_2,
                        composer,
                        0,
                    )
                } else {
                    composer.V()
                }
            }
        }
        // Every branch ends here with Unit, and none of the drawing calls' results is returned.
        return Unit
    }
}
