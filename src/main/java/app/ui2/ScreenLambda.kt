/*
 * Draws one of seven UI bodies, picked by the integer kind fixed at construction: a profile row
 * with avatar, name and subtitle (0), a community post list (1), a community feed with loading,
 * empty and list states (2), a leaderboard row with a follow button (3), a water card with total,
 * add button and per-entry rows (4), a reminders column (5), and an animated selectable item (any
 * other kind, including the 6 set by the third constructor). The four untyped fields label,
 * primary, secondary and tertiary carry each kind's inputs and are cast back inside the matching
 * branch, so a caller must put each value in the slot that branch casts. Every branch takes the
 * composer from p2 and the change flags from p3; only kinds 1, 2, 5 and the default branch read
 * p1. Click actions and other derived objects are kept through the composer and rebuilt only when
 * one of their inputs reports a change.
 */
package app.ui2

import android.content.Context
import com.solleza.strengthbuilder.model.CommunityPost
import com.solleza.strengthbuilder.model.LeaderboardUser
import com.solleza.strengthbuilder.model.ReminderConfig
import com.solleza.strengthbuilder.model.formatSteps
import java.util.Locale
import app.store.f7_2
import app.store.i7_2
import app.store.n9_2
import app.store.o9_2
import app.store.x8_2
import app.ui3.show

/**
 * Composable content lambdas for several screens; [kind] selects which one runs.
 */
class ScreenLambda : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Picks the branch in invoke: values 0 through 5 have their own branches, and any other value,
     * such as the 6 from the third constructor, runs the animated item branch.
     */
    @JvmField
    val kind: Int
    /**
     * Untyped slot read differently per kind: the photo URL in 0, a label string in 1, 4 and the
     * default branch, the feed state holder in 2, the optional avatar click handler in 3, and the
     * view model in 5.
     */
    @JvmField
    val label: Any?
    @JvmField
    val primary: Any?
    @JvmField
    val secondary: Any?
    @JvmField
    val tertiary: Any?

    constructor(primary: Any?, secondary: androidx.lifecycle.e1_2, label: String, tertiary: Any?, kind: Int) {
        // Stores the values as given; parameter order differs from the second constructor (primary
        // first, label third), and secondary must still pass the cast the chosen branch applies,
        // such as ProfileViewModel in kind 1.
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.label = label
        this.tertiary = tertiary
    }

    /**
     * General form with label first; for kind 3, label is the optional avatar handler, primary the
     * follow handler, secondary the LeaderboardUser and tertiary the follow state holder, and a
     * value in the wrong slot fails its cast in invoke.
     */
    constructor(label: Any?, primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.label = label
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Fixes kind to 6, which runs the default branch: primary is this entry's item, secondary the
     * item it is compared with to decide selection, tertiary the controller given to the select
     * action, and label the text passed to the semantics builder.
     */
    constructor(primary: i7_2, secondary: i7_2, tertiary: x0.l3_2, label: String) {
        this.kind = 6
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.label = label
    }

    /**
     * p1 is the branch-specific argument (padding or a content lambda), p2 the composer and p3 the
     * change flags; empty is compared by identity with each P() result, and a match, or a reported
     * input change, makes a branch build a fresh value and store it with n0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val baseModifier = s1.n_2.a
        val empty = c1.n_2.a
        when (kind) {
            0 -> {
                val composer = p2 as c1.m0_2
                val changed = (p3 as Number).toInt()
                // Masking with 0x11 and comparing to 16 decides whether V() may replace drawing:
                // changed 16 gives 16 and skips when E() is also true, while changed 17 gives 17
                // and always draws.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val verticalAlignment = s1.b_2.y
                    val photoUrl = label as String
                    val name = primary as String
                    val subtitle = secondary as String
                    val uid = tertiary as String
                    val rowPolicy = z.v1_2.a(z.i.a, verticalAlignment, composer, 48)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = s1.a_2.c(composer, baseModifier)
                    val nodeFactory = s2.g_2.b
                    // Each layout node follows the same order: g0, then k with the factory when S
                    // is true or q0 otherwise, then J and F calls applying measure policy, locals,
                    // hash and modifier; the nested box and column below repeat it and each ends
                    // with p(true).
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
                    val setHash = s2.g_2.g
                    c1.u_2.J(composer, rowHash, setHash)
                    val setHashUpdate = s2.g_2.h
                    c1.u_2.F(composer, setHashUpdate)
                    val setModifier = s2.g_2.d
                    c1.u_2.J(composer, rowModifier, setModifier)
                    // The avatar chain starts from size 56 and the circle shape, then passes the
                    // color from z1.s_2.c(0.18f, accent) to t.n_2.g; kind 3 builds the same chain
                    // with size 40.
                    val avatarSize = z.a2_2.o(baseModifier, 56f)
                    val circle = g0.e_2.a
                    val clipped = w1.g_2.b(avatarSize, circle)
                    val accent = theme.ThemeColors.accent
                    val avatarModifier = t.n_2.g(clipped, z1.s_2.c(0.18f, accent), z1.y_2.b)
                    val boxPolicy = z.o_2.d(s1.b_2.e, false)
                    val boxHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxModifier = s1.a_2.c(composer, avatarModifier)
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    c1.u_2.J(composer, boxPolicy, setMeasurePolicy)
                    c1.u_2.J(composer, boxLocals, setLocals)
                    fc.c_2.r(boxHash, composer, setHash, composer, setHashUpdate)
                    c1.u_2.J(composer, boxModifier, setModifier)
                    // Avatar: the photo when there is one, otherwise the first letter of the name
                    if (!photoUrl.isBlank()) {
                        // Two groups open here and both close after the image is drawn, while the
                        // initial path opens and closes one, so group depth matches whichever path
                        // runs.
                        composer.c0(-1304377454)
                        composer.c0(96471842)
                        val photoChanged = composer.f(photoUrl)
                        var image = composer.P()
                        // The image object from u0.c_2.e is tied to the photo URL: it is built
                        // again only when f(photoUrl) reports a change or nothing is stored yet;
                        // otherwise the stored one is reused.
                        if (photoChanged || image === empty) {
                            image = u0.c_2.e(photoUrl)
                            composer.n0(image)
                        }
                        composer.p(false)
                        va.m_2.b(image, name, w1.g_2.b(z.a2_2.d(baseModifier, 1.0f), circle), composer, 1572864)
                        composer.p(false)
                    } else {
                        composer.c0(-1304098981)
                        // The initial falls back to the subtitle when the name is blank: name "  "
                        // with subtitle "runner" gives "R", and name "ana" gives "A"; Locale.ROOT
                        // keeps the upper-casing the same on every device locale.
                        val initial = (if (name.isBlank()) subtitle else name).trim().take(1).uppercase(Locale.ROOT)
                        // When both name and subtitle are blank, trim and take(1) yield an empty
                        // string and "?" is shown.
                        val initialText = if (initial.isBlank()) "?" else initial
                        val fontFamily = theme.ThemeTypography.fontFamily
                        val bold = h3.s_2.v
                        x8_2.b(
                            initialText, null, accent, li.d0_2.N(22), bold, fontFamily, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 1597440, 0, 261930
                        )
                        composer.p(false)
                    }
                    // Closes the avatar box so the 14-unit spacer and the text column become
                    // further children of the row.
                    composer.p(true)
                    z.c_2.g(composer, z.a2_2.s(baseModifier, 14f))
                    if (!(1.0f > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The weight check above uses the same 1.0 that z.f1_2(1.0f, true) receives
                    // here for the column's modifier.
                    val weightModifier = z.f1_2(1.0f, true)
                    val columnPolicy = z.s_2.a(z.i.c, s1.b_2.A, composer, 0)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = s1.a_2.c(composer, weightModifier)
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    c1.u_2.J(composer, columnPolicy, setMeasurePolicy)
                    c1.u_2.J(composer, columnLocals, setLocals)
                    fc.c_2.r(columnHash, composer, setHash, composer, setHashUpdate)
                    c1.u_2.J(composer, columnModifier, setModifier)
                    val displayName = if (name.isBlank()) "Unknown" else name
                    val nameStyle = (composer.j(o9_2.a) as n9_2).g
                    x8_2.b(
                        displayName, null, theme.ThemeColors.textPrimary(composer), 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, nameStyle, composer, 0, 0, 131066
                    )
                    // A blank subtitle is replaced by text built from "uid: ", uid.take(12) and an
                    // ellipsis; take(12) keeps a shorter uid whole, while a 20-character uid
                    // contributes only its first 12.
                    val subtitleText = if (subtitle.isBlank()) a5.s1_2.i("uid: ", uid.take(12), "\u2026") else subtitle
                    val subtitleFont = theme.ThemeTypography.fontFamily
                    val subtitleSize = li.d0_2.N(11)
                    x8_2.b(
                        subtitleText, null, theme.ThemeColors.textSecondary(composer), subtitleSize, null, subtitleFont,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994
                    )
                    // The first p(true) closes the text column and the second the outer row opened
                    // at the start of this branch.
                    composer.p(true)
                    composer.p(true)
                }
            }

            1 -> {
                val padding = p1 as z.p1_2
                val composer = p2 as c1.m0_2
                val changed = (p3 as Number).toInt()
                val post = tertiary as CommunityPost
                val labelText = label as String
                val viewModel = secondary as ProfileViewModel
                val uiState = primary as CommunityUiState
                // When bits 6 of changed are clear, the padding's state is added: 4 if f(padding)
                // reports a change, else 2; changed 16 then becomes 18 with unchanged padding and
                // may skip, but 20 with changed padding, and 20 masked by 0x13 is 16, so it draws.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.V()
                } else {
                    // The list fills the whole size and is inset by the padding from p1, with 12
                    // of content padding on every side and an arrangement spaced 8.
                    val listModifier = z.c_2.x(z.a2_2.d(baseModifier, 1.0f), padding)
                    val spacing = 12f
                    val contentPadding = z.r1_2(spacing, spacing, spacing, spacing)
                    val arrangement = z.i.g(8f)
                    composer.c0(1475387535)
                    // The item lambda, a ScreenWithPadding of kind 4, is rebuilt when h reports a
                    // change in ui state or view model, or f one in label text or post; otherwise
                    // the stored lambda, with the values it captured at its last build, is reused.
                    val invalid = composer.h(uiState) or composer.h(viewModel) or composer.f(labelText) or
                        composer.f(post)
                    var content = composer.P()
                    if (invalid || content === empty) {
                        content = app.flow.ScreenWithPadding(uiState, viewModel, labelText, post, 4)
                        composer.n0(content)
                    }
                    val listContent = content as Function1<Any?, Unit>
                    composer.p(false)
                    a.a_2.n(
                        listModifier, null, contentPadding, arrangement, null, null, false, null, listContent,
                        composer, 24960, 490
                    )
                }
            }

            2 -> {
                val padding = p1 as z.p1_2
                val composer = p2 as c1.m0_2
                val changed = (p3 as Number).toInt()
                val onPostClick = secondary as Function1<Any?, Unit>
                val viewModel = primary as ProfileViewModel
                // label holds the feed state holder, and its value is cast to CommunityUiState
                // each time it is read, so every check below uses the current value.
                val uiState: c1.z2_2<Any?> = label as c1.h1_2<Any?>
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.V()
                } else if ((uiState.value as CommunityUiState).isLoading) {
                    // Each of the three cases opens its own group with a distinct c0 key and
                    // closes it with p(false); here p(true) closes the box first.
                    composer.c0(-386671147)
                    val boxModifier = z.c_2.x(z.a2_2.d(baseModifier, 1.0f), padding)
                    val boxPolicy = z.o_2.d(s1.b_2.e, false)
                    val boxHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val materialized = s1.a_2.c(composer, boxModifier)
                    val nodeFactory = s2.g_2.b
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    c1.u_2.J(composer, boxPolicy, s2.g_2.f)
                    c1.u_2.J(composer, boxLocals, s2.g_2.e)
                    c1.u_2.J(composer, boxHash, s2.g_2.g)
                    c1.u_2.F(composer, s2.g_2.h)
                    c1.u_2.J(composer, materialized, s2.g_2.d)
                    x0.c6_2.a(null, theme.ThemeColors.accent, 0.0f, 0L, 0, 0.0f, composer, 48, 61)
                    composer.p(true)
                    composer.p(false)
                } else if ((uiState.value as CommunityUiState).posts.isEmpty()) {
                    composer.c0(-386454860)
                    app.ui3.AppUi.emptyState(
                        "No posts yet",
                        z.c_2.x(z.a2_2.d(baseModifier, 1.0f), padding),
                        "\ud83d\udcf8",
                        "Be the first to share a moment!",
                        0L,
                        composer,
                        24966,
                        232
                    )
                    composer.p(false)
                } else {
                    composer.c0(-386178898)
                    val listModifier = z.c_2.x(z.a2_2.d(baseModifier, 1.0f), padding)
                    val spacing = 12f
                    val contentPadding = z.r1_2(spacing, spacing, spacing, spacing)
                    // The feed list uses 12 both for content padding and item spacing, where kind
                    // 1 spaces items by 8.
                    val arrangement = z.i.g(spacing)
                    composer.c0(-150997968)
                    // Here the state holder itself is compared with f rather than its value, and
                    // the post state from tertiary is captured without being part of the check, so
                    // only a change in uiState, viewModel or onPostClick rebuilds this
                    // ScreenWithPadding of kind 5.
                    val invalid = composer.f(uiState) or composer.h(viewModel) or composer.f(onPostClick)
                    val postState = tertiary as c1.h1_2<Any?>
                    var content = composer.P()
                    if (invalid || content === empty) {
                        content = app.flow.ScreenWithPadding(uiState, viewModel, onPostClick, postState, 5)
                        composer.n0(content)
                    }
                    val listContent = content as Function1<Any?, Unit>
                    composer.p(false)
                    a.a_2.n(
                        listModifier, null, contentPadding, arrangement, null, null, false, null, listContent,
                        composer, 24960, 490
                    )
                    // Closes the list case's outer group; the inner one opened for the cached
                    // lambda closed before the list call.
                    composer.p(false)
                }
            }

            3 -> {
                val composer = p2 as c1.m0_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val verticalAlignment = s1.b_2.y
                    val onAvatarClick = label as Function0<Unit>?
                    val onFollowClick = primary as Function0<Unit>
                    val user = secondary as LeaderboardUser
                    val followState = tertiary as c1.h1_2<Any?>
                    val rowPolicy = z.v1_2.a(z.i.a, verticalAlignment, composer, 48)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = s1.a_2.c(composer, baseModifier)
                    val nodeFactory = s2.g_2.b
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
                    val setHash = s2.g_2.g
                    c1.u_2.J(composer, rowHash, setHash)
                    val setHashUpdate = s2.g_2.h
                    c1.u_2.F(composer, setHashUpdate)
                    val setModifier = s2.g_2.d
                    c1.u_2.J(composer, rowModifier, setModifier)
                    val avatarSize = z.a2_2.o(baseModifier, 40f)
                    val circle = g0.e_2.a
                    val clipped = w1.g_2.b(avatarSize, circle)
                    val accent = theme.ThemeColors.accent
                    val avatarModifier = t.n_2.g(clipped, z1.s_2.c(0.18f, accent), z1.y_2.b)
                    // This group is opened on both the handler and no-handler paths and closed by
                    // the p(false) after the if.
                    composer.c0(1005760423)
                    // The avatar is only clickable when a click handler was given
                    val clickModifier: s1.q_2
                    if (onAvatarClick != null) {
                        composer.c0(1005761835)
                        // The handler is wrapped in a DelegatingProvider of kind 11, rebuilt only
                        // when f reports the handler changed, and handed to t.n_2.n to make the
                        // click modifier.
                        val clickChanged = composer.f(onAvatarClick)
                        var onClick = composer.P()
                        if (clickChanged || onClick === empty) {
                            onClick = app.preferences.DelegatingProvider(onAvatarClick, 11)
                            composer.n0(onClick)
                        }
                        val avatarClick = onClick as Function0<Unit>
                        composer.p(false)
                        clickModifier = t.n_2.n(baseModifier, false, null, avatarClick, 15)
                    } else {
                        clickModifier = baseModifier
                    }
                    composer.p(false)
                    // The click modifier is joined with d after the size, clip and color steps;
                    // with no handler it is just the base modifier, so the avatar gets no click
                    // step.
                    val avatarWithClick = avatarModifier.d(clickModifier)
                    val boxPolicy = z.o_2.d(s1.b_2.e, false)
                    val boxHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxModifier = s1.a_2.c(composer, avatarWithClick)
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    c1.u_2.J(composer, boxPolicy, setMeasurePolicy)
                    c1.u_2.J(composer, boxLocals, setLocals)
                    fc.c_2.r(boxHash, composer, setHash, composer, setHashUpdate)
                    c1.u_2.J(composer, boxModifier, setModifier)
                    if (!user.photo.isBlank()) {
                        composer.c0(-192939212)
                        val photo = user.photo
                        composer.c0(-421864000)
                        val photoChanged = composer.f(photo)
                        var image = composer.P()
                        if (photoChanged || image === empty) {
                            image = u0.c_2.e(user.photo)
                            composer.n0(image)
                        }
                        composer.p(false)
                        va.m_2.b(image, user.name, w1.g_2.b(z.a2_2.d(baseModifier, 1.0f), circle), composer, 1572864)
                        composer.p(false)
                    } else {
                        composer.c0(-192628499)
                        // Unlike kind 0 there is no subtitle fallback: a blank name gives "?" as
                        // the initial and "Walker" as the display name.
                        val initial = user.name.trim().take(1).uppercase(Locale.ROOT)
                        val initialText = if (initial.isBlank()) "?" else initial
                        val fontFamily = theme.ThemeTypography.fontFamily
                        x8_2.b(
                            initialText, null, accent, 0L, h3.s_2.v, fontFamily, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 14156160, 0, 261946
                        )
                        composer.p(false)
                    }
                    composer.p(true)
                    z.c_2.g(composer, z.a2_2.s(baseModifier, 12f))
                    if (!(1.0f > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier = z.f1_2(1.0f, true)
                    val columnPolicy = z.s_2.a(z.i.c, s1.b_2.A, composer, 0)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = s1.a_2.c(composer, weightModifier)
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    c1.u_2.J(composer, columnPolicy, setMeasurePolicy)
                    c1.u_2.J(composer, columnLocals, setLocals)
                    fc.c_2.r(columnHash, composer, setHash, composer, setHashUpdate)
                    c1.u_2.J(composer, columnModifier, setModifier)
                    val userName = user.name
                    val displayName = if (userName.isBlank()) "Walker" else userName
                    val bold = h3.s_2.v
                    x8_2.b(
                        displayName, null, theme.ThemeColors.textPrimary(composer), 0L, bold, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 1572864, 0, 262074
                    )
                    // The second text line joins a flame emoji, the weekly step count formatted by
                    // formatSteps, and " steps".
                    val stepsText = a5.s1_2.i("\ud83d\udd25 ", formatSteps(user.weeklySteps), " steps")
                    val stepsFont = theme.ThemeTypography.fontFamily
                    val stepsSize = li.d0_2.N(11)
                    x8_2.b(
                        stepsText, null, theme.ThemeColors.textSecondary(composer), stepsSize, null, stepsFont, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 12607488, 0, 261994
                    )
                    // Closes the text column, so the follow button that follows is a direct child
                    // of the row, after the weighted column.
                    composer.p(true)
                    // The follow button is enabled only while not following yet
                    val enabled = !(followState.value as Boolean)
                    val defaultPadding = x0.b0_2.a
                    val buttonColors = x0.b0_2.a(accent, theme.ThemeColors.onAccent, composer, 12)
                    val buttonShape = g0.e_2.a()
                    val horizontal = 18f
                    val vertical = 6f
                    // The follow button is padded 18 horizontally and 6 vertically and uses the
                    // shape from g0.e_2.a().
                    val buttonPadding = z.r1_2(horizontal, vertical, horizontal, vertical)
                    composer.c0(1005794721)
                    val followChanged = composer.f(onFollowClick)
                    var onClick = composer.P()
                    if (followChanged || onClick === empty) {
                        // CallbackStateAction of kind 2 captures both the follow handler and
                        // followState, but only a change in onFollowClick rebuilds it.
                        onClick = CallbackStateAction(onFollowClick, followState, 2)
                        composer.n0(onClick)
                    }
                    val followClick = onClick as Function0<Unit>
                    composer.p(false)
                    // The button label comes from StateLabelContent of kind 7 reading the same
                    // followState, so label text and enabled flag follow one value.
                    x0.v_2.b(
                        followClick, null, enabled, buttonShape, buttonColors, null, null, buttonPadding,
                        m1.h_2.e(-1157690237, app.screens.StateLabelContent(followState, 7), composer), composer, 817889280, 354
                    )
                    // Closes the outer row of the leaderboard entry.
                    composer.p(true)
                }
            }

            4 -> {
                val composer = p2 as c1.m0_2
                val changed = (p3 as Number).toInt()
                val entriesState: c1.z2_2<Any?> = tertiary as c1.h1_2<Any?>
                val viewModel = secondary as app.user.AppViewModel
                val strings = primary as app.i18n.AppStrings
                val verticalAlignment = s1.b_2.y
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val labelText = label as String
                    val rowPolicy = z.v1_2.a(z.i.a, verticalAlignment, composer, 48)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = s1.a_2.c(composer, baseModifier)
                    val nodeFactory = s2.g_2.b
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    c1.u_2.J(composer, rowPolicy, s2.g_2.f)
                    c1.u_2.J(composer, rowLocals, s2.g_2.e)
                    c1.u_2.J(composer, rowHash, s2.g_2.g)
                    c1.u_2.F(composer, s2.g_2.h)
                    c1.u_2.J(composer, rowModifier, s2.g_2.d)
                    x0.b4.b(u0.e_2.u(), null, null, theme.ThemeColors.secondaryAccent, composer, 3120, 4)
                    z.c_2.g(composer, z.a2_2.s(baseModifier, 10f))
                    val presets = WaterCardDefaults.presets
                    // The total sums entry.amount over the current entries and shows it with
                    // unitLabel(): amounts 250 and 500 give 750, and no entries give 0.
                    var total = 0
                    for (entry in (entriesState.value as app.user.MealState).entries) {
                        total += entry.amount
                    }
                    val totalText = "$total ${strings.unitLabel()}"
                    val fontFamily = theme.ThemeTypography.fontFamily
                    val totalSize = li.d0_2.N(16)
                    val totalColor = theme.ThemeColors.textPrimary(composer)
                    val weight = 1.0
                    if (!(weight > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The total text gets the weight modifier, so it takes the width the icon,
                    // spacer and add button leave in the row.
                    x8_2.b(
                        totalText, z.f1_2(1.0f, true), totalColor, totalSize, null, fontFamily, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 12607488, 0, 261992
                    )
                    val horizontal = 14f
                    // The add button is shaped by g0.e_2.b(14) and padded 14 by 8; that same 8
                    // also sets the spacer height between entry rows below.
                    val buttonShape = g0.e_2.b(horizontal)
                    val vertical = 8f
                    val buttonPadding = z.r1_2(horizontal, vertical, horizontal, vertical)
                    val defaultPadding = x0.b0_2.a
                    val secondaryAccent = theme.ThemeColors.secondaryAccent
                    val buttonColors = x0.b0_2.a(z1.s_2.c(0.18f, secondaryAccent), secondaryAccent, composer, 12)
                    composer.c0(187574017)
                    // The add action, ScreenStringLambda of kind 0 on the view model and label
                    // text, is rebuilt when h reports a view model change or f a label change.
                    val addChanged = composer.h(viewModel) or composer.f(labelText)
                    var onAdd = composer.P()
                    if (addChanged || onAdd === empty) {
                        onAdd = ScreenStringLambda(viewModel, labelText, 0)
                        composer.n0(onAdd)
                    }
                    val addClick = onAdd as Function0<Unit>
                    composer.p(false)
                    x0.v_2.b(
                        addClick, null, false, buttonShape, buttonColors, null, null, buttonPadding,
                        m1.h_2.e(1970765598, app.profile3.BadgeButtons(strings, 19), composer), composer, 817889280, 358
                    )
                    // Closes the header row; the entry rows below are emitted after it, as
                    // siblings in the container that invokes this lambda.
                    composer.p(true)
                    // One row per entry, each with its own remove button
                    for (entry in (entriesState.value as app.user.MealState).entries) {
                        // Each entry gets an 8-unit spacer and then its own row holding the amount
                        // text, weighted to fill, and a remove button.
                        z.c_2.g(composer, z.a2_2.h(baseModifier, vertical))
                        val entryPolicy = z.v1_2.a(z.i.a, verticalAlignment, composer, 48)
                        val entryHash = composer.T.hashCode()
                        val entryLocals = composer.l()
                        val entryModifier = s1.a_2.c(composer, baseModifier)
                        val entryFactory = s2.g_2.b
                        composer.g0()
                        if (composer.S) {
                            composer.k(entryFactory)
                        } else {
                            composer.q0()
                        }
                        c1.u_2.J(composer, entryPolicy, s2.g_2.f)
                        c1.u_2.J(composer, entryLocals, s2.g_2.e)
                        c1.u_2.J(composer, entryHash, s2.g_2.g)
                        c1.u_2.F(composer, s2.g_2.h)
                        c1.u_2.J(composer, entryModifier, s2.g_2.d)
                        val amountText = "${entry.amount} ${strings.unitLabel()}"
                        val amountFont = theme.ThemeTypography.fontFamily
                        val amountSize = li.d0_2.N(12)
                        val amountColor = theme.ThemeColors.textSecondary(composer)
                        if (!(weight > 0.0)) {
                            a0.a_2.a("invalid weight; must be greater than zero")
                        }
                        x8_2.b(
                            amountText, z.f1_2(1.0f, true), amountColor, amountSize, null, amountFont, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 12607488, 0, 261992
                        )
                        composer.c0(2129340670)
                        // The loop opens no keyed group, so stored values line up by position;
                        // f(entry) notices when a different entry lands at a position and rebuilds
                        // the RouteActionContinuation of kind 0 for it.
                        val removeChanged = composer.h(viewModel) or composer.f(entry)
                        var onRemove = composer.P()
                        if (removeChanged || onRemove === empty) {
                            onRemove = RouteActionContinuation(viewModel, entry, 0)
                            composer.n0(onRemove)
                        }
                        val removeClick = onRemove as Function0<Unit>
                        composer.p(false)
                        // The remove button is 28 square and draws its icon through IconContent of
                        // kind 11.
                        x0.v_2.h(
                            removeClick, z.a2_2.o(baseModifier, 28f), false, null, null,
                            m1.h_2.e(-1118597327, IconContent(strings, 11), composer), composer, 1572912, 60
                        )
                        // Closes this entry's row before the next spacer.
                        composer.p(true)
                    }
                }
            }

            5 -> {
                val padding = p1 as z.p1_2
                val composer = p2 as c1.m0_2
                val changed = (p3 as Number).toInt()
                // Same padding folding and skip test as kind 1: with bits 6 clear, 4 or 2 is added
                // from f(padding), and 18 after masking by 0x13 allows V().
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.V()
                } else {
                    // The column modifier fills, insets by the padding, applies t.n_2.u with the
                    // value from t.n_2.t(composer), and then passes 16 to z.c_2.y.
                    val columnModifier = z.c_2.y(
                        t.n_2.u(z.c_2.x(z.a2_2.d(baseModifier, 1.0f), padding), t.n_2.t(composer), true),
                        16f
                    )
                    // With items spaced 12, the 4-unit spacer after the intro text adds to the
                    // gaps around it: text to first card is 12 + 4 + 12 = 28.
                    val arrangement = z.i.g(12f)
                    val viewModel = label as app.user.AppViewModel
                    val context = primary as Context
                    val remindersState: c1.z2_2<Any?> = secondary as c1.h1_2<Any?>
                    val editState = tertiary as c1.h1_2<Any?>
                    val columnPolicy = z.s_2.a(arrangement, s1.b_2.A, composer, 6)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val materialized = s1.a_2.c(composer, columnModifier)
                    val nodeFactory = s2.g_2.b
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    c1.u_2.J(composer, columnPolicy, s2.g_2.f)
                    c1.u_2.J(composer, columnLocals, s2.g_2.e)
                    c1.u_2.J(composer, columnHash, s2.g_2.g)
                    c1.u_2.F(composer, s2.g_2.h)
                    c1.u_2.J(composer, materialized, s2.g_2.d)
                    val bodyStyle = (composer.j(o9_2.a) as n9_2).k
                    x8_2.b(
                        "Set daily reminders to keep your healthy habits on track.", null,
                        theme.ThemeColors.textSecondary(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 6, 0, 131066
                    )
                    z.c_2.g(composer, z.a2_2.h(baseModifier, 4f))
                    // One group wraps the whole loop and closes with the p(false) after it; each
                    // card opens and closes two small groups of its own.
                    composer.c0(429043961)
                    for (meta in REMINDER_TYPES) {
                        // Saved settings for this reminder type, or the defaults when none exist yet
                        val config = (remindersState.value as List<ReminderConfig>).firstOrNull { it.type == meta.type }
                            ?: ReminderConfig(meta.type, false, 8, 0)
                        // firstOrNull means that when the list holds more than one config of a
                        // type, only the first is shown and passed to the actions.
                        composer.c0(474282694)
                        // The toggle lambda, ComposeBuilderLambda of kind 5, captures config, the
                        // reminders state, meta, view model and context, and is rebuilt when meta,
                        // config, view model or context reports a change.
                        val toggleChanged = composer.f(meta) or composer.f(config) or composer.h(viewModel) or
                            composer.h(context)
                        var onToggle = composer.P()
                        if (toggleChanged || onToggle === empty) {
                            onToggle = app.challenge.ComposeBuilderLambda(config, remindersState, meta, viewModel, context, 5)
                            composer.n0(onToggle)
                        }
                        val toggle = onToggle as Function1<Any?, Unit>
                        composer.p(false)
                        composer.c0(474295362)
                        val configChanged = composer.f(config)
                        var onEdit = composer.P()
                        if (configChanged || onEdit === empty) {
                            // The edit action, ScreenAction of kind 14, pairs this config with the
                            // shared edit state and is rebuilt only when config changes.
                            onEdit = ScreenAction(14, config, editState)
                            composer.n0(onEdit)
                        }
                        val edit = onEdit as Function0<Unit>
                        composer.p(false)
                        // Each card is drawn through show with the type metadata, the effective
                        // config and both cached actions.
                        composer.show { ReminderCard(meta, config, toggle, edit) }
                    }
                    // p(false) closes the loop group and p(true) the column.
                    composer.p(false)
                    composer.p(true)
                }
            }

            else -> {
                val content = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as c1.m0_2
                var changed = (p3 as Number).toInt()
                val labelText = label as String
                val controller = tertiary as x0.l3_2
                val item = primary as i7_2
                // When bits 6 are clear, the content lambda's state from h is added as 4 or 2, the
                // way other branches add the padding's.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.h(content)) 4 else 2
                }
                // composer.S receives bit 1 of changed and whether the 0x13 mask differs from 18;
                // a false result goes to V() in the else part.
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    // selected is true when this item equals the one in secondary, and it drives
                    // both effects and the semantics.
                    val selected = item == secondary as i7_2
                    val fadeSpec = x0.v_2.x(b1.e0_2.FastEffects, composer)
                    val selectChanged = composer.f(item) or composer.h(controller)
                    var onSelect = composer.P()
                    if (selectChanged || onSelect === empty) {
                        // The select action, ScreenAction of kind 28, is rebuilt when f reports a
                        // change in item or h one in controller.
                        onSelect = ScreenAction(28, item, controller)
                        composer.n0(onSelect)
                    }
                    val select = onSelect as Function0<Unit>
                    var alphaHolder = composer.P()
                    if (alphaHolder === empty) {
                        // The holder is created only once, from selected at that moment: 1 when
                        // unselected, 0 when selected; afterwards only the effect below, keyed by
                        // selected, receives later changes.
                        alphaHolder = r.c_2.a(if (!selected) 1.0f else 0.0f)
                        composer.n0(alphaHolder)
                    }
                    val alpha = alphaHolder as r.b_2
                    val alphaChanged = composer.h(alpha) or composer.g(selected) or composer.h(fadeSpec) or
                        composer.f(select)
                    var alphaEffect = composer.P()
                    if (alphaChanged || alphaEffect === empty) {
                        // h0.j1_2 is built from the holder, selected, the fade spec and the select
                        // action, and is rebuilt when any of them changes; c1.u_2.e then gets
                        // selected as its first argument with this effect.
                        val effect = h0.j1_2(alpha, selected, fadeSpec, select, null)
                        composer.n0(effect)
                        alphaEffect = effect
                    }
                    c1.u_2.e(composer, selected, alphaEffect as Function2<Any?, Any?, Any?>)
                    val alphaValue = alpha.c
                    val scaleSpec = x0.v_2.x(b1.e0_2.FastSpatial, composer)
                    var scaleHolder = composer.P()
                    if (scaleHolder === empty) {
                        // The scale holder likewise starts once, at 1 when unselected or 0.8 when
                        // selected.
                        scaleHolder = r.c_2.a(if (!selected) 1.0f else 0.8f)
                        composer.n0(scaleHolder)
                    }
                    val scale = scaleHolder as r.b_2
                    val scaleChanged = composer.h(scale) or composer.g(selected) or composer.h(scaleSpec)
                    var scaleEffect = composer.P()
                    if (scaleChanged || scaleEffect === empty) {
                        // The scale effect is CoroutineBlock of kind 3 built from the holder,
                        // selected and the spatial spec; unlike the alpha effect it receives no
                        // select action.
                        val effect = app.user.CoroutineBlock(scale, selected, scaleSpec, null, 3)
                        composer.n0(effect)
                        scaleEffect = effect
                    }
                    c1.u_2.e(composer, selected, scaleEffect as Function2<Any?, Any?, Any?>)
                    val scaleValue = scale.c
                    // Both axes read the same value, so scaling stays uniform: an item selected at
                    // first composition starts at scale 0.8 and alpha 0.
                    val scaleX = (scaleValue.b.value as Number).toFloat()
                    val scaleY = (scaleValue.b.value as Number).toFloat()
                    val alphaNow = (alphaValue.b.value as Number).toFloat()
                    val graphicsModifier = z1.y_2.q(s1.n_2.a, scaleX, scaleY, alphaNow, 0.0f, null, 131064)
                    val semanticsChanged = composer.g(selected) or composer.f(item) or composer.f(labelText)
                    var semantics = composer.P()
                    if (semanticsChanged || semantics === empty) {
                        // The semantics builder f7_2 is rebuilt when selected, the item or the
                        // label text changes.
                        semantics = f7_2(selected, labelText, item)
                        composer.n0(semantics)
                    }
                    val itemModifier = a3.p_2.a(graphicsModifier, false, semantics as Function1<Any?, Unit>)
                    val boxPolicy = z.o_2.d(s1.b_2.a, false)
                    // This box takes its hash from c1.u_2.t and writes it through q1.v_2.p only
                    // when S is true or P() differs from it, not with the unconditional J used in
                    // other branches.
                    val compositeKey = c1.u_2.t(composer)
                    val boxLocals = composer.l()
                    val materialized = s1.a_2.c(composer, itemModifier)
                    val nodeFactory = s2.g_2.b
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    c1.u_2.J(composer, boxPolicy, s2.g_2.f)
                    c1.u_2.J(composer, boxLocals, s2.g_2.e)
                    val setHash = s2.g_2.g
                    if (composer.S || composer.P() != compositeKey) {
                        q1.v_2.p(compositeKey, composer, compositeKey, setHash)
                    }
                    c1.u_2.J(composer, materialized, s2.g_2.d)
                    // The caller's content draws inside the box with changed masked by 0xe,
                    // keeping only bits 1 to 3; p(true) then closes the box.
                    content.invoke(composer, changed and 0xe)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
        }
    }
}
