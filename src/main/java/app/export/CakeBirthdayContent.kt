/*
 * Renders one piece of composable content chosen by kind. Kind 0 lays out a 20-unit accented cake
 * icon, a 12-unit spacer and a weighted inner node that holds a small title and a date line. Any
 * other kind shows a single text built from item.customFoodLabel(dateText). The instance is itself
 * the composable lambda, so item, dateText and kind are fixed at construction and read on every
 * recomposition. The cake vector is built on first use and cached in AppHelpers.cakeIcon, and
 * every node or group opened here must be closed in reverse order.
 */
package app.export

import a0.Preconditions
import app.flow2.Composer
import app.flow2.Updater
import f2.ImageVectorBuilder
import f2.VectorDefaults
import app.data.TextUnits
import app.shared.AppHelpers
import q1.HashCombiner
import app.i18n.AppStrings
import s1.AlignmentCompanion
import s1.ComposeUtils
import s1.Modifier
import s2.ComposeNodeSetters
import app.theme.AppColors as ThemeColors
import theme.ThemeTypography
import app.store.IconComposables
import app.store.TextComposables
import z.Arrangement
import z.Column
import z.ColumnKt
import app.data.ComposeHelpers
import app.flow2.Composables
import z.LayoutWeight
import z1.ColorValues
import z1.SolidBrush
import java.time.LocalDate
import java.util.Locale

/**
 * dateText has two roles: for kind 0 it is an ISO date string, blank when unset, and for other
 * kinds it is passed straight to customFoodLabel.
 */
class CakeBirthdayContent(
    val item: AppStrings,
    val dateText: String,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, realInt: Int) {
        when (this.kind) {
            0 -> {
                // If the low two bits of realInt equal 2 and the composer can skip, nothing
                // changed, so the whole group is skipped and the return keeps any node from being
                // emitted.
                if ((realInt and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                // Row: cake icon, spacer, then a column with the title and the formatted date
                val padding = 16f
                val modifier = Modifier
                val paddedModifier = Composables.padding(modifier, padding)
                // The outer node arranges its children from the start and centers them vertically.
                val columnState = Column.measurePolicy(Arrangement.start, AlignmentCompanion.centerVertically, composer, 48)
                val currentCompositeKeyHash = composer.compoundKeyHash.hashCode()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap()
                val materialize = ComposeUtils.materializeModifier(composer, paddedModifier)
                val nodeSetter = ComposeNodeSetters.nodeFactory
                // Opens the outer node, which the final composer.end(true) closes; any exit added
                // between the two would leave the groups unbalanced.
                composer.startReusableNode()
                // While inserting, a new node is created from nodeSetter; on recomposition the
                // existing node is reused instead.
                if (composer.inserting) {
                    composer.createNode(nodeSetter)
                } else {
                    composer.useNode()
                }
                // Measure policy, composition locals, key hash and modifier are written into the
                // current node in this order, before any child is emitted.
                Updater.set(composer, columnState, ComposeNodeSetters.setMeasurePolicy)
                Updater.set(composer, currentCompositionLocalMap, ComposeNodeSetters.setCompositionLocalMap)
                Updater.set(composer, currentCompositeKeyHash, ComposeNodeSetters.setCompositeKeyHash)
                Updater.update(composer, ComposeNodeSetters.applyCompositeKeyHash)
                Updater.set(composer, materialize, ComposeNodeSetters.setModifier)
                // The path below runs only while AppHelpers.cakeIcon is null, and the built vector
                // is stored back, so later compositions reuse it.
                val icon = AppHelpers.cakeIcon ?: run {
                    val cachedBuilder = ImageVectorBuilder("Filled.Cake", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.defaultFillType
                    val cachedBrush = SolidBrush(ColorValues.black)
                    // The path is made of three subpaths, each ended by close(), and all of them
                    // are added together with one solid black brush.
                    val fillPathBuilder = HashCombiner.startPath(12.0f, 6.0f)
                    fillPathBuilder.curveToRelative(1.11f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    fillPathBuilder.curveToRelative(0.0f, -0.38f, -0.1f, -0.73f, -0.29f, -1.03f)
                    fillPathBuilder.lineTo(12.0f, 0.0f)
                    fillPathBuilder.lineToRelative(-1.71f, 2.97f)
                    fillPathBuilder.curveToRelative(-0.19f, 0.3f, -0.29f, 0.65f, -0.29f, 1.03f)
                    fillPathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    fillPathBuilder.close()
                    fillPathBuilder.moveTo(16.6f, 15.99f)
                    fillPathBuilder.lineToRelative(-1.07f, -1.07f)
                    fillPathBuilder.lineToRelative(-1.08f, 1.07f)
                    fillPathBuilder.curveToRelative(-1.3f, 1.3f, -3.58f, 1.31f, -4.89f, 0.0f)
                    fillPathBuilder.lineToRelative(-1.07f, -1.07f)
                    fillPathBuilder.lineToRelative(-1.09f, 1.07f)
                    fillPathBuilder.curveTo(6.75f, 16.64f, 5.88f, 17.0f, 4.96f, 17.0f)
                    fillPathBuilder.curveToRelative(-0.73f, 0.0f, -1.4f, -0.23f, -1.96f, -0.61f)
                    fillPathBuilder.lineTo(3.0f, 21.0f)
                    fillPathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                    fillPathBuilder.horizontalLineToRelative(16.0f)
                    fillPathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                    fillPathBuilder.verticalLineToRelative(-4.61f)
                    fillPathBuilder.curveToRelative(-0.56f, 0.38f, -1.23f, 0.61f, -1.96f, 0.61f)
                    fillPathBuilder.curveToRelative(-0.92f, 0.0f, -1.79f, -0.36f, -2.44f, -1.01f)
                    fillPathBuilder.close()
                    fillPathBuilder.moveTo(18.0f, 9.0f)
                    fillPathBuilder.horizontalLineToRelative(-5.0f)
                    fillPathBuilder.lineTo(13.0f, 7.0f)
                    fillPathBuilder.horizontalLineToRelative(-2.0f)
                    fillPathBuilder.verticalLineToRelative(2.0f)
                    fillPathBuilder.lineTo(6.0f, 9.0f)
                    fillPathBuilder.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                    fillPathBuilder.verticalLineToRelative(1.54f)
                    fillPathBuilder.curveToRelative(0.0f, 1.08f, 0.88f, 1.96f, 1.96f, 1.96f)
                    fillPathBuilder.curveToRelative(0.52f, 0.0f, 1.02f, -0.2f, 1.38f, -0.57f)
                    fillPathBuilder.lineToRelative(2.14f, -2.13f)
                    fillPathBuilder.lineToRelative(2.13f, 2.13f)
                    fillPathBuilder.curveToRelative(0.74f, 0.74f, 2.03f, 0.74f, 2.77f, 0.0f)
                    fillPathBuilder.lineToRelative(2.14f, -2.13f)
                    fillPathBuilder.lineToRelative(2.13f, 2.13f)
                    fillPathBuilder.curveToRelative(0.37f, 0.37f, 0.86f, 0.57f, 1.38f, 0.57f)
                    fillPathBuilder.curveToRelative(1.08f, 0.0f, 1.96f, -0.88f, 1.96f, -1.96f)
                    fillPathBuilder.lineTo(20.99f, 12.0f)
                    fillPathBuilder.curveTo(21.0f, 10.34f, 19.66f, 9.0f, 18.0f, 9.0f)
                    fillPathBuilder.close()
                    ImageVectorBuilder.addPath(cachedBuilder, fillPathBuilder.nodes, cachedBrush)
                    cachedBuilder.build().also { AppHelpers.cakeIcon = it }
                }
                val tint = ThemeColors.accent
                IconComposables.icon(icon, null, ComposeHelpers.size(modifier, 20f), tint, composer, 3504, 0)
                Composables.spacer(composer, ComposeHelpers.width(modifier, 12f))
                // The constant weight 1.0 always passes this check, so the throw is never reached.
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                val weightModifier = LayoutWeight(1.0f, true)
                // The inner node stacks the title and date from the top, aligned to the start, and
                // is created with the same nodeSetter as the outer node.
                val columnState2 = ColumnKt.measurePolicy(Arrangement.top, AlignmentCompanion.start, composer, 0)
                val currentCompositeKeyHash2 = composer.compoundKeyHash.hashCode()
                val currentCompositionLocalMap2 = composer.currentCompositionLocalMap()
                val materialize2 = ComposeUtils.materializeModifier(composer, weightModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeSetter)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, columnState2, ComposeNodeSetters.setMeasurePolicy)
                Updater.set(composer, currentCompositionLocalMap2, ComposeNodeSetters.setCompositionLocalMap)
                Updater.set(composer, currentCompositeKeyHash2, ComposeNodeSetters.setCompositeKeyHash)
                Updater.update(composer, ComposeNodeSetters.applyCompositeKeyHash)
                Updater.set(composer, materialize2, ComposeNodeSetters.setModifier)
                // The title is drawn in the secondary text color at size sp(10).
                val title = this.item.birthday()
                val c6 = ThemeTypography.typography
                val f5 = TextUnits.sp(10)
                TextComposables.text(title, null, ThemeColors.secondaryText(composer), f5, null, c6, 0L, null, 0L, 0, false, 0, 0, null, composer, 12607488, 0, 261994)
                // A blank or whitespace-only dateText shows the tapToSelect prompt instead of a
                // date.
                val result = if (this.dateText.isBlank()) {
                    this.item.tapToSelect()
                } else {
                    // Formats an ISO date as "dd Mon yyyy", falling back to the raw text when it can't be parsed
                    runCatching {
                        // Parsing expects the ISO year-month-day form; any exception is caught by
                        // runCatching, and getOrDefault then shows dateText unchanged. Example:
                        // day 7 becomes "07", and MARCH becomes "march", then "March", then "Mar"
                        // after take(3). Locale.ROOT keeps the case changes independent of the
                        // device locale.
                        val parsedLocalDate = LocalDate.parse(this.dateText)
                        val locale = Locale.ROOT
                        val monthName = parsedLocalDate.month.name
                            .lowercase(locale)
                            .replaceFirstChar { it.uppercase(locale) }
                        String.format("%02d %s %d", parsedLocalDate.dayOfMonth, monthName.take(3), parsedLocalDate.year)
                    }.getOrDefault(this.dateText)
                }
                val dateFont = ThemeTypography.typography
                val f6 = TextUnits.sp(15)
                // Each branch opens a replace group with its own key, so the composer tracks
                // switching between the prompt and a real date. The composer.end(false) below
                // closes whichever group was opened.
                val c8 = if (this.dateText.isBlank()) {
                    composer.startReplaceGroup(-833038894)
                    ThemeColors.secondaryText(composer)
                } else {
                    composer.startReplaceGroup(-833038479)
                    ThemeColors.primaryText(composer)
                }
                composer.end(false)
                TextComposables.text(result, null, c8, f6, null, dateFont, 0L, null, 0L, 0, false, 0, 0, null, composer, 12607488, 0, 261994)
                // Closes the inner node first and then the outer one, in the reverse order of the
                // two startReusableNode calls.
                composer.end(true)
                composer.end(true)
            }

            else -> {
                // This uses the same skip rule as kind 0, but needs no early return because
                // nothing follows.
                if ((realInt and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows a single text in the primary text color.
                    TextComposables.text(this.item.customFoodLabel(this.dateText), null, ThemeColors.primaryText(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                }
            }
        }
    }
}
