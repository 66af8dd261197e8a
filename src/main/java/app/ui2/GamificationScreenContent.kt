/*
 * Builds two composable bodies for the gamification screen: a daily-quests block and a level card.
 * The constructor picks which one. Passing (data, strings) gives mode 1, the level card, and
 * passing (strings, data) gives mode 0, the quests block. invoke casts its three arguments to a
 * scope, a Composer and an integer flag value, then either skips the group or emits UI. The quests
 * block hands its card body to GamificationSectionContent, whose list mode draws the quests. The
 * level card opens nested row, box and column nodes on the composer, and each must be closed by
 * end(true) in reverse order before the bar and label that follow.
 */
package app.ui2

import com.solleza.strengthbuilder.model.GamificationData
import app.i18n.AppStrings
import app.background.Backgrounds
import app.callbacks.ProgressLambda
import app.checks.Preconditions
import lambdas.ComposableLambdas
import app.data.ComposeHelpers
import app.draw.Clipping
import app.flow2.Composer
import app.flow2.EmptySlot
import app.flow2.NodeUpdater
import app.font.FontWeights
import app.graphics.BasicShapes
import app.graphics.ColorAlpha
import app.actions.ContentScope
import app.layout.Arrangements
import app.layout.BoxPolicies
import app.layout.CardScope
import app.layout.ColumnPolicies
import app.layout.RowPolicies
import app.layout.SizeKt
import app.layout.Spacers
import app.layout.WeightModifier
import app.material.ProgressIndicators
import app.material.Texts
import app.material.Typographies
import app.material.TypographySet
import app.node.NodeOps
import app.nodeutil.NodeHelpers
import app.notify.AppHelpers
import app.shape.RoundedShapes
import app.theme.AppColors as ThemeColors
import theme.AppFonts as ThemeTypography
import app.ui.Alignments
import app.ui.EmptyModifier
import app.ui.ModifierMaterializer

/**
 * Content lambdas of the gamification screen, selected by [mode]:
 *  - 0: the daily quests header followed by a glass card with the quest list.
 *  - 1: the level badge, level title, total XP, XP progress bar and XP label.
 */
internal class GamificationScreenContent private constructor(
    private val data: GamificationData,
    private val strings: AppStrings,
    private val mode: Int
) : (Any?, Any?, Any?) -> Any {

    /**
     * Data-first argument order selects mode 1. Every mode other than 0 falls into the level-card
     * branch.
     */
    constructor(data: GamificationData, strings: AppStrings) : this(data, strings, 1)

    /**
     * Strings-first order selects mode 0. The two overloads differ only in parameter order, so
     * swapping the arguments at a call site changes which content is drawn.
     */
    constructor(strings: AppStrings, data: GamificationData) : this(data, strings, 0)

    /**
     * Callers must pass a ContentScope for mode 0 or a CardScope otherwise, then a Composer and a
     * Number. Any other type throws ClassCastException. The scope is cast but not used afterwards.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (mode) {
            0 -> {
                // Daily quests header and card
                val scope = p1 as ContentScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // The body is skipped only when the flag bits under mask 17 equal exactly 16 and
                // the composer reports it can skip. For example, flags 16 with isSkipping true
                // skips, while flags 17 or 0 always draw.
                if ((flags and 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    AppHelpers.sectionHeader(
                        strings.dailyQuests(),
                        null,
                        null,
                        composer,
                        0,
                        6
                    )

                    Spacers.spacer(composer, SizeKt.height(EmptyModifier.INSTANCE, 8))

                    // The card body is GamificationSectionContent with mode 2, which reaches its
                    // quest-list branch. It is wrapped by ComposableLambdas.create with a fixed
                    // integer key and the current composer.
                    AppHelpers.glassCard(
                        null,
                        ComposableLambdas.create(
                            1058456612,
                            GamificationSectionContent(data, 2),
                            composer
                        ),
                        composer,
                        48
                    )
                }
            }
            else -> {
                // Level badge, level title, total XP, XP progress bar and XP label
                val scope = p1 as CardScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Row holding the level badge and the level column
                    val centerVertically = Alignments.centerVertically
                    val rowPolicy = RowPolicies.create(Arrangements.start, centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocals()
                    val modifier = EmptyModifier.INSTANCE
                    val rowModifier = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeOps.factory
                    // Every layout node here follows the same sequence. It starts a reusable node,
                    // creates it while inserting or reuses the existing node otherwise, then
                    // writes policy, locals, key hash and modifier. The node stays open until a
                    // matching composer.end(true), and anything emitted before that becomes its
                    // child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeOps.setPolicy
                    NodeUpdater.set(composer, rowPolicy, setPolicy)
                    val setLocals = NodeOps.setLocals
                    NodeUpdater.set(composer, rowLocals, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    NodeUpdater.set(composer, rowKeyHash, setKeyHash)
                    val applyKeyHash = NodeOps.applyKeyHash
                    // Unlike the other steps, the key-hash applier runs through update rather than
                    // set. The nested box and column do the same pair of steps through
                    // NodeHelpers.updateKeyHash.
                    NodeUpdater.update(composer, applyKeyHash)
                    val setModifier = NodeOps.setModifier
                    NodeUpdater.set(composer, rowModifier, setModifier)

                    // Level badge
                    val clipped = Clipping.clip(SizeKt.size(modifier, 64), RoundedShapes.corners(20))
                    val accent = ThemeColors.accent
                    val badgeModifier = Backgrounds.background(
                        clipped,
                        ColorAlpha.withAlpha(0.16f, accent),
                        BasicShapes.rectangle
                    )
                    val boxPolicy = BoxPolicies.create(Alignments.center, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentLocals()
                    val boxModifier = ModifierMaterializer.materialize(composer, badgeModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, setPolicy)
                    NodeUpdater.set(composer, boxLocals, setLocals)
                    // Same node setup as the row, but with the box policy and the badge modifier.
                    NodeHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    NodeUpdater.set(composer, boxModifier, setModifier)
                    val gamification = data
                    // The level is shown as a bare integer, so level 7 renders as "7" in 28sp
                    // bold.
                    val levelText = gamification.level.toString()
                    val fontFamily = ThemeTypography.fontFamily
                    val levelWeight = FontWeights.bold
                    Texts.text(
                        levelText, null, accent, ComposeHelpers.sp(28), levelWeight, fontFamily, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 14180736, 0, 261930
                    )
                    // This closes only the badge box. The row stays open, so the following spacer
                    // and column become its children.
                    composer.end(true)

                    Spacers.spacer(composer, SizeKt.width(modifier, 16))

                    // Column with the level title and total XP, taking the remaining width
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    val weightModifier = WeightModifier(1.0f, true)
                    // The column is materialized with the weight modifier instead of the empty
                    // modifier used for the row.
                    val columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocals()
                    val columnModifier = ModifierMaterializer.materialize(composer, weightModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, setPolicy)
                    NodeUpdater.set(composer, columnLocals, setLocals)
                    NodeHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    NodeUpdater.set(composer, columnModifier, setModifier)
                    val level = gamification.level
                    val levelTitle = strings.levelTitle(level)
                    // The title style comes from the Typographies.local value read off the
                    // composer. The cast requires that value to be a TypographySet.
                    val titleStyle = (composer.consume(Typographies.local) as TypographySet).titleStyle
                    Texts.text(
                        levelTitle, null, ThemeColors.titleColor(composer), 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 0, 0, 131066
                    )
                    // The total-XP wording is delegated entirely to strings. This line and the XP
                    // label below share the subtitle color, 11sp size and theme font family.
                    val totalXpLabel = strings.totalXpLabel(gamification.totalXp)
                    val totalXpSize = ComposeHelpers.sp(11)
                    Texts.text(
                        totalXpLabel, null, ThemeColors.subtitleColor(composer), totalXpSize, null, fontFamily, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 12607488, 0, 261994
                    )
                    // The first end closes the column and the second closes the row. Everything
                    // after this, including the spacer, progress bar and label, is emitted as a
                    // sibling of the row.
                    composer.end(true)
                    composer.end(true)

                    Spacers.spacer(composer, SizeKt.height(modifier, 14))

                    // XP progress indicator
                    composer.startReplaceGroup(-286704342)
                    // A new ProgressLambda is built when composer.changed reports a different
                    // gamification object, or on first composition when the slot still holds
                    // EmptySlot. Otherwise the remembered instance is reused and the bar keeps
                    // reading the same data object.
                    val changed = composer.changed(gamification)
                    var progress = composer.rememberedValue()
                    if (changed || progress === EmptySlot.INSTANCE) {
                        progress = ProgressLambda(gamification, 27)
                        composer.updateRememberedValue(progress)
                    }
                    // This unchecked cast relies on ProgressLambda also being a () -> Float.
                    val progressProvider = progress as () -> Float
                    composer.end(false)
                    // The bar fills the full width at height 10, is clipped to a pill shape, and
                    // draws the accent color over the theme track color.
                    ProgressIndicators.linear(
                        progressProvider,
                        Clipping.clip(SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0f), 10), RoundedShapes.pill()),
                        accent,
                        ThemeColors.trackColor(composer),
                        0,
                        0.0f,
                        null,
                        composer,
                        384
                    )

                    Spacers.spacer(composer, SizeKt.height(modifier, 6))

                    // XP progress label
                    val label = strings.xpProgressLabel(
                        gamification.xpIntoLevel,
                        gamification.xpForNextLevel,
                        gamification.level + 1
                    )
                    val labelSize = ComposeHelpers.sp(11)
                    Texts.text(
                        label, null, ThemeColors.subtitleColor(composer), labelSize, null, fontFamily, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 12607488, 0, 261994
                    )
                }
            }
        }
        // Every mode returns Unit, which satisfies the Any return type of the function interface.
        return Unit
    }
}
