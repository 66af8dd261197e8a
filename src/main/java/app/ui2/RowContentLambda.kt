/*
 * Draws one of four kinds of list row through the composer handed to invoke: a challenge summary,
 * a conversation entry, a permission request or a walk duration readout. The kind field picks the
 * renderer. Owner and item carry whatever that renderer casts them to. The selected flag means
 * something different in each renderer: the action toggle, the selected badge, the granted state
 * or the running colour. Each renderer first checks the low two bits of changed together with
 * composer.E(). If it does not stop there, it emits nested row, column and box nodes, each given a
 * measure policy, locals, key hash and modifier before its children. Click handlers are
 * ClickLambda or ItemClickLambda instances that are built again only when their inputs change.
 */
package app.ui2

import com.solleza.strengthbuilder.model.Challenge
import com.solleza.strengthbuilder.model.Conversation
import java.time.Duration
import java.time.Instant
import java.util.Locale
import app.i18n.AppStrings as WalkTimer
import theme.ThemeColors
import theme.ThemeTypography
import app.user.AdminViewModel
import app.user.WalkSessionUiState
import app.challenge.IconContentLambda
import app.store.n9_2
import app.store.o9_2
import app.store.x8_2
import app.store.y7_2

/** Row content for challenge, conversation, permission and timer items, chosen by [kind]. */
class RowContentLambda(
    val kind: Int,
    val owner: Any?,
    val item: Any?,
    val selected: Boolean
) : Function2<Any?, Any?, Unit> {
    /**
     * Convenience form for conversation rows. It fixes kind to 1 so invoke routes to
     * renderConversation, stores onSelect as owner and the conversation as item. A null onSelect
     * is accepted and yields a row whose avatar gets no ItemClickLambda.
     */
    constructor(onSelect: ((Conversation) -> Unit)?, conversation: Conversation, selected: Boolean) : this(
        1,
        onSelect,
        conversation,
        selected
    )

    /**
     * Dispatches on kind: 0 is a challenge, 1 a conversation and 2 a permission. Any other value,
     * including negatives, falls through to the timer renderer. changed must be a Number and is
     * narrowed with toInt. Owner and item must match the types each branch casts them to, or the
     * cast throws ClassCastException before anything is drawn.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        when (kind) {
            // For challenges, selected becomes showAction, which decides whether the trailing
            // action button appears.
            0 -> renderChallenge(composer as c1.m0_2, (changed as Number).toInt(), owner as AdminViewModel, item as Challenge, selected)
            // owner is cast to a nullable function type, so a null owner passes. The cast checks
            // only that a non-null owner is a one-argument function, not its parameter type.
            1 -> renderConversation(composer as c1.m0_2, (changed as Number).toInt(), owner as ((Conversation) -> Unit)?, item as Conversation, selected)
            // owner is passed through uncast and only reaches ClickLambda(13, ...), while selected
            // is read as isGranted.
            2 -> renderPermission(composer as c1.m0_2, (changed as Number).toInt(), owner, item as PermissionInfo, selected)
            else -> renderTimer(composer as c1.m0_2, (changed as Number).toInt(), owner as WalkTimer, item, selected)
        }
    }

    /**
     * Lays out a row whose weighted column holds the challenge name, a subtitle of entry count,
     * score type and optional goal, and an optional end-date label. When showAction is set, a
     * button labelled ChallengeRowSingletons.actionLabel follows the column and is wired to
     * ClickLambda(0, viewModel, challenge).
     */
    private fun renderChallenge(
        composer: c1.m0_2,
        changed: Int,
        viewModel: AdminViewModel,
        challenge: Challenge,
        showAction: Boolean
    ) {
        // Stays null unless endsAt is present, non-blank and parses, so the label block further
        // down is skipped for missing or malformed dates.
        var endsLabel: Pair<String, Boolean>? = null
        // Only the low two bits of changed are tested. For changed 6, 6 and 3 gives 2, so if
        // composer.E() is also true only composer.V() runs and none of the content below is
        // emitted. For changed 7, 7 and 3 gives 3, which always falls through to the full layout.
        if ((3 and changed) == 2 && composer.E()) {
            composer.V()
        } else {
            // The same 12f value is passed twice to z.c_2.B for rowModifier, so one edit changes
            // both of those arguments together.
            val spacing = 12f
            val rowModifier = z.c_2.B(s1.n_2.a, 16f, spacing, 6f, spacing)
            val centerVertically = s1.b_2.y
            val rowMeasurePolicy = z.v1_2.a(z.i.a, centerVertically, composer, 48)
            val rowKeyHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowMaterialized = s1.a_2.c(composer, rowModifier)
            val constructor = s2.g_2.b
            // Emit the layout node, then set its measure policy, locals, key hash and modifier.
            composer.g0()
            // Only the composer.S branch passes constructor to composer.k; the other branch calls
            // composer.q0() with no constructor.
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.q0()
            }
            // These setter references are captured once and reused for the nested column below,
            // which is why the column setup refers to the local names instead of reading s2.g_2
            // again.
            val setMeasurePolicy = s2.g_2.f
            c1.u_2.J(composer, rowMeasurePolicy, setMeasurePolicy)
            val setLocals = s2.g_2.e
            c1.u_2.J(composer, rowLocals, setLocals)
            val setKeyHash = s2.g_2.g
            c1.u_2.J(composer, rowKeyHash, setKeyHash)
            val applyKeyHash = s2.g_2.h
            c1.u_2.F(composer, applyKeyHash)
            val setModifier = s2.g_2.d
            c1.u_2.J(composer, rowMaterialized, setModifier)
            if (!(1.0f > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero")
            }
            val weight = z.f1_2(1.0f, true)
            // The column is given flags 0 where the row above passed 48, and it is materialized
            // with the weight modifier instead of the padded rowModifier.
            val columnMeasurePolicy = z.s_2.a(z.i.c, s1.b_2.A, composer, 0)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnMaterialized = s1.a_2.c(composer, weight)
            composer.g0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.q0()
            }
            c1.u_2.J(composer, columnMeasurePolicy, setMeasurePolicy)
            c1.u_2.J(composer, columnLocals, setLocals)
            // fc.c_2.r receives the column key hash with setKeyHash and applyKeyHash, in place of
            // the separate J and F calls used for the row above.
            fc.c_2.r(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
            c1.u_2.J(composer, columnMaterialized, setModifier)
            val displayName = challenge.name
            // The title style comes from the value read through composer.j(o9_2.a), cast to n9_2;
            // any other object there makes this cast throw.
            val titleStyle = (composer.j(o9_2.a) as n9_2).j
            val titleWeight = h3.s_2.v
            x8_2.b(displayName, null, ThemeColors.textPrimary(composer), 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0,
                131002)
            // goalScore is converted to Double and truncated toward zero, so 12.7 renders as " ·
            // goal 12 " plus the unit label from ChallengeLabels. A null goalScore yields an empty
            // string, so the subtitle ends at the score type.
            val goal = challenge.goalScore?.let { " \u00b7 goal ${it.toDouble().toInt()} ${ChallengeLabels.scoreUnitLabel(challenge.scoreType)}" } ?: ""
            // With entryCount 5 and no goal, the subtitle is "5 entries · " followed by scoreType.
            val subtitle = "${challenge.entryCount} entries \u00b7 ${challenge.scoreType}$goal"
            val fontFamily = ThemeTypography.fontFamily
            val subtitleSize = li.d0_2.N(11)
            x8_2.b(subtitle, null, ThemeColors.textSecondary(composer), subtitleSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                261994)
            val endsAt = challenge.endsAt
            if (endsAt != null && !endsAt.isBlank()) {
                // Instant.parse accepts only ISO-8601 instant text. Anything else is caught by
                // runCatching and becomes null, so a bad value drops the label instead of failing
                // the whole row.
                val endDate = runCatching { Instant.parse(endsAt) }.getOrNull()
                if (endDate != null) {
                    // now is read once so that the past check and the day count use the same
                    // moment.
                    val now = Instant.now()
                    // A past end date gives ("Ended", true); the true flag later selects
                    // secondaryAccent as the label colour.
                    endsLabel = if (endDate.isBefore(now)) {
                        Pair("Ended", true)
                    } else {
                        // toDays truncates. 36 hours left gives 1 and "Ends in 1d", while 20 hours
                        // gives 0 and "Ends today". An end equal to now is not before now, so it
                        // also reads "Ends today".
                        val daysLeft = Duration.between(now, endDate).toDays()
                        Pair(if (daysLeft >= 1L) "Ends in ${daysLeft}d" else "Ends today", false)
                    }
                }
            }
            composer.c0(-1264365149)
            if (endsLabel != null) {
                val label = endsLabel.first
                val isEnded = endsLabel.second
                val labelFont = ThemeTypography.fontFamily
                val labelSize = li.d0_2.N(11)
                // The colour is secondaryAccent for ended challenges and accent for upcoming ones.
                x8_2.b(label, null, if (isEnded) ThemeColors.secondaryAccent else ThemeColors.accent, labelSize, null, labelFont, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 24576, 0, 261994)
            }
            composer.p(false)
            composer.p(true)
            composer.c0(32675851)
            // showAction comes from the selected field, so rows built with selected false never
            // show the button.
            if (showAction) {
                composer.c0(32677975)
                // The infix or does not short-circuit, so composer.h and composer.f both run on
                // every pass, before composer.P() is read.
                val inputsChanged = composer.h(viewModel) or composer.f(challenge)
                var onClick = composer.P()
                // A new ClickLambda is built only when either input changed or composer.P()
                // returned c1.n_2.a. The new one is handed to composer.n0; otherwise the value
                // returned by composer.P() is used as it is.
                if (inputsChanged || onClick === c1.n_2.a) {
                    onClick = ClickLambda(0, viewModel, challenge)
                    composer.n0(onClick)
                }
                composer.p(false)
                // The cast assumes the value held in onClick is a zero-argument function; any
                // other type throws here.
                x0.v_2.h(onClick as () -> Unit, null, false, null, null, ChallengeRowSingletons.actionLabel, composer, 1572864, 62)
            }
            composer.p(false)
            composer.p(true)
        }
    }

    /**
     * Builds a row with a circular 46f avatar, then a text column with the name, an optional
     * selected badge and a preview or typing line, then a trailing column with an unread badge.
     * The avatar click is attached only when onSelect is set and otherUid is not blank.
     */
    private fun renderConversation(
        composer: c1.m0_2,
        changed: Int,
        onSelect: ((Conversation) -> Unit)?,
        conversation: Conversation,
        isSelected: Boolean
    ) {
        // Same low-bit skip test as the challenge row: only when changed and 3 equals 2 and
        // composer.E() is true does it stop at composer.V().
        if ((changed and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            // 12f is both the last padding argument of rowModifier and the width of the spacer
            // after the avatar, so changing it moves the text column as well.
            val spacing = 12f
            val rowModifier = z.c_2.z(s1.n_2.a, 14f, spacing)
            val centerVertically = s1.b_2.y
            val horizontalStart = z.i.a
            val rowMeasurePolicy = z.v1_2.a(horizontalStart, centerVertically, composer, 48)
            val rowKeyHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowMaterialized = s1.a_2.c(composer, rowModifier)
            val constructor = s2.g_2.b
            // Emit the layout node, then set its measure policy, locals, key hash and modifier.
            composer.g0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.q0()
            }
            val setMeasurePolicy = s2.g_2.f
            c1.u_2.J(composer, rowMeasurePolicy, setMeasurePolicy)
            val setLocals = s2.g_2.e
            c1.u_2.J(composer, rowLocals, setLocals)
            val setKeyHash = s2.g_2.g
            c1.u_2.J(composer, rowKeyHash, setKeyHash)
            val applyKeyHash = s2.g_2.h
            c1.u_2.F(composer, applyKeyHash)
            val setModifier = s2.g_2.d
            c1.u_2.J(composer, rowMaterialized, setModifier)
            val avatarSize = z.a2_2.o(s1.n_2.a, 46f)
            val circle = g0.e_2.a
            val clippedAvatar = w1.g_2.b(avatarSize, circle)
            val accent = ThemeColors.accent
            // The avatar tint here and the selected badge colour below both come from z1.s_2.c
            // with 0.18f, applied to accent here and to secondaryAccent there.
            val avatarTint = z1.s_2.c(0.18f, accent)
            val rectangle = z1.y_2.b
            val avatarBackground = t.n_2.g(clippedAvatar, avatarTint, rectangle)
            composer.c0(-1104800333)
            val clickModifier: s1.q_2
            // Both conditions must hold. A null onSelect or a blank otherUid builds no
            // ItemClickLambda, so the avatar gets no click handler from this code.
            if (onSelect != null && !conversation.otherUid.isBlank()) {
                composer.c0(-1104797991)
                // The infix or makes both composer.f calls run on every pass, matching the
                // challenge row's pattern.
                val inputsChanged = composer.f(onSelect) or composer.f(conversation)
                var onClick = composer.P()
                if (inputsChanged || onClick === c1.n_2.a) {
                    onClick = ItemClickLambda(onSelect, conversation, 1)
                    composer.n0(onClick)
                }
                composer.p(false)
                clickModifier = t.n_2.n(s1.n_2.a, false, null, onClick as () -> Unit, 15)
            } else {
                clickModifier = s1.n_2.a
            }
            composer.p(false)
            val avatarModifier = avatarBackground.d(clickModifier)
            val center = s1.b_2.e
            val boxMeasurePolicy = z.o_2.d(center, false)
            val boxKeyHash = composer.T.hashCode()
            val boxLocals = composer.l()
            val boxMaterialized = s1.a_2.c(composer, avatarModifier)
            composer.g0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.q0()
            }
            c1.u_2.J(composer, boxMeasurePolicy, setMeasurePolicy)
            c1.u_2.J(composer, boxLocals, setLocals)
            fc.c_2.r(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
            c1.u_2.J(composer, boxMaterialized, setModifier)
            // A non-blank otherPhoto selects the image branch. The photo model from u0.c_2.e is
            // rebuilt only when composer.f reports otherPhoto changed or composer.P() returns
            // c1.n_2.a.
            if (!conversation.otherPhoto.isBlank()) {
                composer.c0(1857042019)
                val otherPhoto = conversation.otherPhoto
                composer.c0(1999569041)
                val photoChanged = composer.f(otherPhoto)
                var photoModel = composer.P()
                if (photoChanged || photoModel === c1.n_2.a) {
                    photoModel = u0.c_2.e(conversation.otherPhoto)
                    composer.n0(photoModel)
                }
                composer.p(false)
                // otherName goes along with the image, and the image is clipped with the same
                // circle shape as the avatar box.
                va.m_2.b(photoModel, conversation.otherName, w1.g_2.b(z.a2_2.d(s1.n_2.a, 1.0f), circle), composer, 1572864)
                composer.p(false)
            } else {
                composer.c0(1857400534)
                // The initial is the first character after trimming, upper-cased with Locale.ROOT
                // so the device locale does not change it: "  bo" gives "B".
                val initial = conversation.otherName.trim().take(1).uppercase(Locale.ROOT)
                // An empty or all-space otherName leaves initial empty, which isBlank catches, so
                // the avatar shows "?".
                val avatarText = if (initial.isBlank()) "?" else initial
                val initialFont = ThemeTypography.fontFamily
                x8_2.b(avatarText, null, accent, 0L, h3.s_2.v, initialFont, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0,
                    261946)
                composer.p(false)
            }
            composer.p(true)
            z.c_2.g(composer, z.a2_2.s(s1.n_2.a, spacing))
            val columnModifier = z.x1_2.a()
            val verticalTop = z.i.c
            val columnMeasurePolicy = z.s_2.a(verticalTop, s1.b_2.A, composer, 0)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnMaterialized = s1.a_2.c(composer, columnModifier)
            composer.g0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.q0()
            }
            c1.u_2.J(composer, columnMeasurePolicy, setMeasurePolicy)
            c1.u_2.J(composer, columnLocals, setLocals)
            fc.c_2.r(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
            c1.u_2.J(composer, columnMaterialized, setModifier)
            val nameRowPolicy = z.v1_2.a(horizontalStart, centerVertically, composer, 48)
            val nameRowKeyHash = composer.T.hashCode()
            val nameRowLocals = composer.l()
            val nameRowMaterialized = s1.a_2.c(composer, s1.n_2.a)
            composer.g0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.q0()
            }
            c1.u_2.J(composer, nameRowPolicy, setMeasurePolicy)
            c1.u_2.J(composer, nameRowLocals, setLocals)
            fc.c_2.r(nameRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
            c1.u_2.J(composer, nameRowMaterialized, setModifier)
            // A blank otherName shows "Unknown" as the title, while the avatar falls back to "?"
            // for the same input.
            val title = conversation.otherName.let { name -> if (name.isBlank()) "Unknown" else name }
            val titleWeight = h3.s_2.v
            val titleSize = li.d0_2.N(14)
            val titleColor = ThemeColors.textPrimary(composer)
            x8_2.b(title, z.x1_2.a(), titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                262056)
            composer.c0(-2009957660)
            // isSelected is the selected field. When true, a y7_2.a surface with 6f corners and
            // ConversationRowSingletons.selectedBadge as content follows the name.
            if (isSelected) {
                val badgeColor = z1.s_2.c(0.18f, ThemeColors.secondaryAccent)
                y7_2.a(null, g0.e_2.b(6f), badgeColor, 0L, 0.0f, 0.0f, null, ConversationRowSingletons.selectedBadge, composer, 12582912, 121)
            }
            composer.p(false)
            composer.p(true)
            val previewRowPolicy = z.v1_2.a(horizontalStart, centerVertically, composer, 48)
            val previewRowKeyHash = composer.T.hashCode()
            val previewRowLocals = composer.l()
            val previewRowMaterialized = s1.a_2.c(composer, s1.n_2.a)
            composer.g0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.q0()
            }
            c1.u_2.J(composer, previewRowPolicy, setMeasurePolicy)
            c1.u_2.J(composer, previewRowLocals, setLocals)
            fc.c_2.r(previewRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
            c1.u_2.J(composer, previewRowMaterialized, setModifier)
            // When isTyping is set, the accent "typing" text and qa.f_2.r replace the preview
            // line, so lastText is not shown at all.
            if (conversation.isTyping) {
                composer.c0(2116310821)
                val typingModifier = z.x1_2.a()
                val typingRowPolicy = z.v1_2.a(horizontalStart, centerVertically, composer, 48)
                val typingKeyHash = composer.T.hashCode()
                val typingLocals = composer.l()
                val typingMaterialized = s1.a_2.c(composer, typingModifier)
                composer.g0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.q0()
                }
                c1.u_2.J(composer, typingRowPolicy, setMeasurePolicy)
                c1.u_2.J(composer, typingLocals, setLocals)
                fc.c_2.r(typingKeyHash, composer, setKeyHash, composer, applyKeyHash)
                c1.u_2.J(composer, typingMaterialized, setModifier)
                val typingFont = ThemeTypography.fontFamily
                x8_2.b("typing", null, accent, li.d0_2.N(11), null, typingFont, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    24582, 0, 261994)
                z.c_2.g(composer, z.a2_2.s(s1.n_2.a, 4f))
                qa.f_2.r(accent, composer, 0)
                composer.p(true)
                composer.p(false)
            } else {
                composer.c0(2116673490)
                // A blank lastText shows "No messages yet" in textSecondary at size 12.
                val preview = conversation.lastText.let { text -> if (text.isBlank()) "No messages yet" else text }
                val previewSize = li.d0_2.N(12)
                val previewColor = ThemeColors.textSecondary(composer)
                x8_2.b(preview, z.x1_2.a(), previewColor, previewSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576,
                    24960, 241640)
                composer.p(false)
            }
            composer.p(true)
            composer.p(true)
            z.c_2.g(composer, z.a2_2.s(s1.n_2.a, 8f))
            val trailingPolicy = z.s_2.a(verticalTop, s1.b_2.C, composer, 48)
            val trailingKeyHash = composer.T.hashCode()
            val trailingLocals = composer.l()
            val trailingMaterialized = s1.a_2.c(composer, s1.n_2.a)
            composer.g0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.q0()
            }
            c1.u_2.J(composer, trailingPolicy, setMeasurePolicy)
            c1.u_2.J(composer, trailingLocals, setLocals)
            fc.c_2.r(trailingKeyHash, composer, setKeyHash, composer, applyKeyHash)
            c1.u_2.J(composer, trailingMaterialized, setModifier)
            composer.c0(1999646296)
            // An unreadCount of zero or below skips the badge box entirely, leaving the trailing
            // column empty.
            if (conversation.unreadCount > 0) {
                val badgeModifier = t.n_2.g(w1.g_2.b(z.a2_2.o(s1.n_2.a, 20f), circle), accent, rectangle)
                val badgePolicy = z.o_2.d(center, false)
                val badgeKeyHash = composer.T.hashCode()
                val badgeLocals = composer.l()
                val badgeMaterialized = s1.a_2.c(composer, badgeModifier)
                composer.g0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.q0()
                }
                c1.u_2.J(composer, badgePolicy, setMeasurePolicy)
                c1.u_2.J(composer, badgeLocals, setLocals)
                fc.c_2.r(badgeKeyHash, composer, setKeyHash, composer, applyKeyHash)
                c1.u_2.J(composer, badgeMaterialized, setModifier)
                // Counts above 99 are shown as "99": 150 shows "99", while 42 shows "42".
                val unread = if (conversation.unreadCount > 99) "99" else conversation.unreadCount.toString()
                val unreadFont = ThemeTypography.fontFamily
                val unreadSize = li.d0_2.N(10)
                x8_2.b(unread, null, z1.y_2.d(4279247114L), unreadSize, titleWeight, unreadFont, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1597824, 0, 261930)
                composer.p(true)
            }
            q1.v_2.t(composer, false, true, true)
        }
    }

    /**
     * Shows a 48f icon tile drawn by IconContentLambda(info, 14), then a weighted column with
     * info.title and info.description. On the right it shows either a "Granted" label in accent or
     * a button labelled PermissionRowSingletons.grantLabel wired to ClickLambda(13, onGrant,
     * info). isGranted is the selected field, so the same info renders differently only through
     * that flag.
     */
    private fun renderPermission(composer: c1.m0_2, changed: Int, onGrant: Any?, info: PermissionInfo, isGranted: Boolean) {
        if ((3 and changed) == 2 && composer.E()) {
            composer.V()
        } else {
            val rowModifier = z.c_2.y(s1.n_2.a, 16f)
            val centerVertically = s1.b_2.y
            val rowMeasurePolicy = z.v1_2.a(z.i.a, centerVertically, composer, 48)
            val rowKeyHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowMaterialized = s1.a_2.c(composer, rowModifier)
            val constructor = s2.g_2.b
            // Emit the layout node, then set its measure policy, locals, key hash and modifier.
            composer.g0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.q0()
            }
            val setMeasurePolicy = s2.g_2.f
            c1.u_2.J(composer, rowMeasurePolicy, setMeasurePolicy)
            val setLocals = s2.g_2.e
            c1.u_2.J(composer, rowLocals, setLocals)
            val setKeyHash = s2.g_2.g
            c1.u_2.J(composer, rowKeyHash, setKeyHash)
            val applyKeyHash = s2.g_2.h
            c1.u_2.F(composer, applyKeyHash)
            val setModifier = s2.g_2.d
            c1.u_2.J(composer, rowMaterialized, setModifier)
            // iconCorner 14f sets the tile corner size and is reused as the width of the spacer
            // after the tile, so changing it also shifts the text column.
            val iconCorner = 14f
            val iconShape = g0.e_2.b(iconCorner)
            val accent = ThemeColors.accent
            val iconTint = z1.s_2.c(0.15f, accent)
            y7_2.a(z.a2_2.o(s1.n_2.a, 48f), iconShape, iconTint, 0L, 0.0f, 0.0f, null,
                m1.h_2.e(451546555, IconContentLambda(info, 14), composer), composer, 12583302, 120)
            z.c_2.g(composer, z.a2_2.s(s1.n_2.a, iconCorner))
            if (!(1.0f > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero")
            }
            val weight = z.f1_2(1.0f, true)
            val columnMeasurePolicy = z.s_2.a(z.i.c, s1.b_2.A, composer, 0)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnMaterialized = s1.a_2.c(composer, weight)
            composer.g0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.q0()
            }
            c1.u_2.J(composer, columnMeasurePolicy, setMeasurePolicy)
            c1.u_2.J(composer, columnLocals, setLocals)
            fc.c_2.r(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
            c1.u_2.J(composer, columnMaterialized, setModifier)
            val title = info.title
            val titleWeight = h3.s_2.u
            x8_2.b(title, null, ThemeColors.textPrimary(composer), 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864,
                0, 262074)
            val description = info.description
            val bodyStyle = (composer.j(o9_2.a) as n9_2).l
            x8_2.b(description, null, ThemeColors.textSecondary(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0,
                131066)
            composer.p(true)
            z.c_2.g(composer, z.a2_2.s(s1.n_2.a, 8f))
            // Granted rows get no click handler; only the other branch builds a ClickLambda.
            if (isGranted) {
                composer.c0(-1174045843)
                x0.b4.b(vd.d_2.I(), "Granted", null, accent, composer, 3120, 4)
                composer.p(false)
            } else {
                composer.c0(-1173912357)
                composer.c0(-453507953)
                // onGrant may be any object, null included, and is checked with composer.h
                // together with info. The handler is recreated only when either check reports a
                // change or composer.P() returns c1.n_2.a.
                val inputsChanged = composer.h(onGrant) or composer.h(info)
                var onClick = composer.P()
                if (inputsChanged || onClick === c1.n_2.a) {
                    onClick = ClickLambda(13, onGrant, info)
                    composer.n0(onClick)
                }
                composer.p(false)
                x0.v_2.r(onClick as () -> Unit, null, false, null, null, null, PermissionRowSingletons.grantLabel, composer, 805306368, 510)
                composer.p(false)
            }
            composer.p(true)
        }
    }

    /**
     * Centers a large duration readout above a status line taken from timer.durationUpper(). state
     * must be a c1.h1_2 whose value is a WalkSessionUiState; its durationSeconds drives the text,
     * and isRunning switches the readout colour to accent.
     */
    private fun renderTimer(composer: c1.m0_2, changed: Int, timer: WalkTimer, state: Any?, isRunning: Boolean) {
        if ((changed and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            val centerHorizontally = s1.b_2.B
            val columnMeasurePolicy = z.s_2.a(z.i.c, centerHorizontally, composer, 48)
            val keyHash = composer.T.hashCode()
            val locals = composer.l()
            val materialized = s1.a_2.c(composer, s1.n_2.a)
            val constructor = s2.g_2.b
            // Emit the layout node, then set its measure policy, locals, key hash and modifier.
            composer.g0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.q0()
            }
            c1.u_2.J(composer, columnMeasurePolicy, s2.g_2.f)
            c1.u_2.J(composer, locals, s2.g_2.e)
            c1.u_2.J(composer, keyHash, s2.g_2.g)
            c1.u_2.F(composer, s2.g_2.h)
            c1.u_2.J(composer, materialized, s2.g_2.d)
            // If state or its value has another type, ClassCastException is thrown here, after the
            // column node has already been emitted above.
            val duration = ((state as c1.h1_2<*>).value as WalkSessionUiState).durationSeconds
            // Integer division splits the seconds. For 3725, that gives 1 hour, (3725 % 3600) / 60
            // = 2 minutes and 3725 % 60 = 5 seconds.
            val hours = duration / 3600
            val minutes = (duration % 3600) / 60
            val seconds = duration % 60
            // Hours appear only when non-zero, so 3725 renders "01:02:05" and 125 renders "02:05".
            // Minutes come from the remainder of 3600, so they stay below 60 in both forms.
            val timeStr = if (hours > 0) "%02d:%02d:%02d".format(hours, minutes, seconds) else "%02d:%02d".format(minutes, seconds)
            val fontFamily = ThemeTypography.fontFamily
            val timeWeight = h3.s_2.v
            val timeSize = li.d0_2.N(46)
            composer.c0(-1867774372)
            // Running timers use accent; stopped ones use textPrimary, which is read through the
            // composer like the other theme text colours.
            val timeColor = if (isRunning) ThemeColors.accent else ThemeColors.textPrimary(composer)
            composer.p(false)
            x8_2.b(timeStr, null, timeColor, timeSize, timeWeight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 14180352, 0, 261930)
            // durationUpper is called on the WalkTimer import alias of AppStrings. Its result is
            // drawn in textSecondary at size 11, with statusSpacing passed as a further text
            // argument.
            val status = timer.durationUpper()
            val statusSize = li.d0_2.N(11)
            val statusSpacing = li.d0_2.N(2)
            x8_2.b(status, null, ThemeColors.textSecondary(composer), statusSize, null, fontFamily, statusSpacing, null, 0L, 0, false, 0, 0, null, composer,
                113270784, 0, 261738)
            composer.p(true)
        }
    }
}
