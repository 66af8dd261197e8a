/*
 * Draws the body of a settings card through the Compose runtime, with the layout chosen by kind.
 * Kind 0 draws a row of language options. Any other kind draws a row of three theme-mode options,
 * followed by a row with a title, a hint and a toggle bound to dynamicColor. Each option reads the
 * shared MealState from settingsState to decide its highlight, and each handler calls
 * onLanguageChange, either setLanguage or updateSettings with a copy of the current state. Every
 * startReusableNode is closed by an endNode and every startReplaceGroup by an endReplaceGroup, in
 * strict nesting order.
 */
package app.ui2

import a0.a_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import app.layout.WeightModifier as LayoutWeightElement
import app.layout.Spacer
import app.layout.ColumnPolicies.create as columnMeasurePolicy
import androidx.compose.foundation.layout.height
import app.layout.BoxPolicies.create as maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import app.layout.RowPolicies.create as rowMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import ui.materializeModifier
import ui.consume
import runtime.compositeKeyHashCode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.i18n.AppStrings
import app.user.AppViewModel
import app.user.MealState
import c1.u_2
import h3.s_2
import s2.g_2
import theme.AppColors as ThemeColors
import app.store.a8_2
import app.store.o9_2
import app.store.v_2
import app.store.x8_2

/**
 * Used as a content lambda that takes a ColumnScope, the Composer and change flags; settingsState
 * is read on each composition and again inside the click handlers built here.
 */
class SettingsCardContent(
    val kind: Int,
    val settingsState: State<MealState>,
    val strings: AppStrings,
    val onLanguageChange: AppViewModel
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Both branches use the same skip rule: the body runs unless changed masked with 17 equals 16
     * while the composer is skipping. For example, changed = 16 masks to 16 and may skip, while
     * changed = 17 masks to 17 and composes.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Kind 0 selects the language layout, and every other value, negative ones included, falls
        // to the theme layout.
        when (kind) {
            0 -> {
                if ((changed and 17) != 16 || !composer.skipping) {
                    // Row holding one option box per language
                    val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.Top, composer, 6)
                    // The key hash, current composition locals and materialized modifier are
                    // captured before the node is started, then handed with the measure policy to
                    // the u_2 calls that follow it.
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = composer.materializeModifier(Modifier)
                    val rowFactory = g_2.b
                    // Opens the row node: when inserting, a new node is created from g_2.b,
                    // otherwise the existing node is reused; the row is closed by the endNode
                    // after the loop.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    u_2.J(composer, rowPolicy, g_2.f)
                    u_2.J(composer, rowLocals, g_2.e)
                    u_2.J(composer, rowKeyHash, g_2.g)
                    u_2.F(composer, g_2.h)
                    u_2.J(composer, rowModifier, g_2.d)
                    // This replace group wraps the whole option loop, so it must close after the
                    // loop and before the row's endNode.
                    composer.startReplaceGroup(342277211)
                    // Codes are compared against MealState.language, and the labels are shown
                    // exactly as written here rather than taken from strings.
                    for ((code, label) in listOf(
                        "en" to "English",
                        "ar" to "\u0627\u0644\u0639\u0631\u0628\u064a\u0629"
                    )) {
                        // An option is highlighted only when its code equals the stored language
                        // exactly, so any other stored value highlights neither option.
                        val selected = settingsState.value.language == code
                        if (!(1.0f > 0.0)) {
                            a_2.a("invalid weight; must be greater than zero")
                        }
                        // Each option gets weight 1 with fill true, so the options split the row's
                        // width evenly after the 8dp gap; here two options each get half of the
                        // width minus 8dp.
                        val clipped = LayoutWeightElement(1.0f, true).clip(RoundedCornerShape(12.dp))
                        composer.startReplaceGroup(342284343)
                        // The color choice sits in its own replace group because surface is called
                        // with the composer only on the unselected path, so the two paths compose
                        // differently.
                        val background = if (selected) ThemeColors.Accent.copy(alpha = 0.2f) else ThemeColors.surface(composer)
                        composer.endReplaceGroup()
                        val filled = clipped.background(background, RectangleShape)
                        composer.startReplaceGroup(48055101)
                        val viewModel = onLanguageChange
                        // The click lambda is rebuilt only when the view model instance or the
                        // option code changes; otherwise the remembered lambda is reused, which
                        // keeps the clickable input stable across recompositions.
                        val invalid = composer.changedInstance(viewModel) or composer.changed(code)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === Composer.Empty) {
                            // setLanguage receives the short code, not the displayed label.
                            remembered = { viewModel.setLanguage(code) }
                            composer.updateRememberedValue(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = remembered as () -> Unit
                        composer.endReplaceGroup()
                        // Clipping comes before background and clickable, so the fill stays inside
                        // the 12dp rounded corners.
                        val optionModifier = filled.clickable(onClick = onClick).padding(vertical = 14.dp)
                        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                        val boxLocals = composer.currentCompositionLocalMap
                        val boxModifier = composer.materializeModifier(optionModifier)
                        val boxFactory = g_2.b
                        // Opens this option's box as a child of the row, using the same node
                        // pattern as the row.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(boxFactory)
                        } else {
                            composer.useNode()
                        }
                        u_2.J(composer, boxPolicy, g_2.f)
                        u_2.J(composer, boxLocals, g_2.e)
                        u_2.J(composer, boxKeyHash, g_2.g)
                        u_2.F(composer, g_2.h)
                        u_2.J(composer, boxModifier, g_2.d)
                        val fontSize = 15.sp
                        composer.startReplaceGroup(-490897787)
                        // Selected labels use the accent color and s_2.v, and unselected ones use
                        // textSecondary and s_2.e.
                        val textColor = if (selected) ThemeColors.Accent else ThemeColors.textSecondary(composer)
                        composer.endReplaceGroup()
                        x8_2.b(
                            label, null, textColor, fontSize, if (selected) s_2.v else s_2.e,
                            null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 24576, 0, 262058
                        )
                        // Closes this option's box; each iteration must open and close exactly one
                        // box node so the sibling options stay in step.
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    // When skipping, the previously composed row stays in place and settingsState
                    // is not read.
                    composer.skipToGroupEnd()
                }
                return
            }
            else -> {
                // Same skip rule as the language branch.
                if ((changed and 17) != 16 || !composer.skipping) {
                    // Row holding one option box per theme mode
                    val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.Top, composer, 6)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = composer.materializeModifier(Modifier)
                    val rowFactory = g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    u_2.J(composer, rowPolicy, g_2.f)
                    u_2.J(composer, rowLocals, g_2.e)
                    u_2.J(composer, rowKeyHash, g_2.g)
                    u_2.F(composer, g_2.h)
                    u_2.J(composer, rowModifier, g_2.d)
                    composer.startReplaceGroup(342357869)
                    // Labels are read from strings while composing, while the stored mode values
                    // are fixed strings.
                    val options = listOf(
                        "system" to strings.system(),
                        "light" to strings.light(),
                        "dark" to strings.dark()
                    )
                    val viewModel = onLanguageChange
                    val state = settingsState
                    for ((mode, label) in options) {
                        // A themeMode other than these three values leaves every option
                        // unhighlighted.
                        val selected = state.value.themeMode == mode
                        if (!(1.0f > 0.0)) {
                            a_2.a("invalid weight; must be greater than zero")
                        }
                        val clipped = LayoutWeightElement(1.0f, true).clip(RoundedCornerShape(12.dp))
                        composer.startReplaceGroup(342365015)
                        val background = if (selected) ThemeColors.Accent.copy(alpha = 0.2f) else ThemeColors.surface(composer)
                        composer.endReplaceGroup()
                        val filled = clipped.background(background, RectangleShape)
                        composer.startReplaceGroup(48135790)
                        // Unlike the language handler, this key also includes state, because the
                        // lambda captures it.
                        val invalid = composer.changedInstance(viewModel) or composer.changed(mode) or composer.changed(state)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === Composer.Empty) {
                            // state.value is read when the click happens, so the copy keeps every
                            // other current field and replaces only themeMode. For example, with
                            // dynamicColor true and themeMode "system", tapping "dark" passes a
                            // copy with themeMode "dark" and dynamicColor still true.
                            remembered = { viewModel.updateSettings(state.value.copy(themeMode = mode)) }
                            composer.updateRememberedValue(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = remembered as () -> Unit
                        composer.endReplaceGroup()
                        // These options use 12dp vertical padding and 13sp text, against 14dp and
                        // 15sp in the language row.
                        val optionModifier = filled.clickable(onClick = onClick).padding(vertical = 12.dp)
                        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                        val boxLocals = composer.currentCompositionLocalMap
                        val boxModifier = composer.materializeModifier(optionModifier)
                        val boxFactory = g_2.b
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(boxFactory)
                        } else {
                            composer.useNode()
                        }
                        u_2.J(composer, boxPolicy, g_2.f)
                        u_2.J(composer, boxLocals, g_2.e)
                        u_2.J(composer, boxKeyHash, g_2.g)
                        u_2.F(composer, g_2.h)
                        u_2.J(composer, boxModifier, g_2.d)
                        val fontSize = 13.sp
                        composer.startReplaceGroup(-490816571)
                        val textColor = if (selected) ThemeColors.Accent else ThemeColors.textSecondary(composer)
                        composer.endReplaceGroup()
                        x8_2.b(
                            label, null, textColor, fontSize, if (selected) s_2.v else s_2.e,
                            null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 24576, 0, 262058
                        )
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    // The spacer follows the mode row's endNode, so it is a sibling in the
                    // enclosing layout rather than a child of the row.
                    Spacer(Modifier.height(14.dp), composer, 6)
                    // Row with the Material You title, description and switch
                    val switchRowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val switchRowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val switchRowLocals = composer.currentCompositionLocalMap
                    val switchRowModifier = composer.materializeModifier(Modifier)
                    // This factory is used for both the switch row and the column nested inside
                    // it.
                    val nodeFactory = g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    u_2.J(composer, switchRowPolicy, g_2.f)
                    u_2.J(composer, switchRowLocals, g_2.e)
                    u_2.J(composer, switchRowKeyHash, g_2.g)
                    u_2.F(composer, g_2.h)
                    u_2.J(composer, switchRowModifier, g_2.d)
                    if (!(1.0f > 0.0)) {
                        a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1 lets the text column take all the width left after the unweighted
                    // toggle is measured, which pushes the toggle to the row's end.
                    val weighted = LayoutWeightElement(1.0f, true)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materializeModifier(weighted)
                    // Opens the text column inside the switch row; it is closed before the toggle
                    // is added.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    u_2.J(composer, columnPolicy, g_2.f)
                    u_2.J(composer, columnLocals, g_2.e)
                    u_2.J(composer, columnKeyHash, g_2.g)
                    u_2.F(composer, g_2.h)
                    u_2.J(composer, columnModifier, g_2.d)
                    // The title is a fixed literal rather than a value from strings, and its style
                    // comes from the member g of the value consumed from o9_2.a.
                    val titleStyle = composer.consume(o9_2.a).g
                    x8_2.b(
                        "Material You", null, ThemeColors.textPrimary(composer), 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                        composer, 0, 0, 131066
                    )
                    val description = strings.dynamicColorHint()
                    val descriptionStyle = composer.consume(o9_2.a).j
                    x8_2.b(
                        description, null, ThemeColors.textSecondary(composer), 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle,
                        composer, 0, 0, 131066
                    )
                    // Closing the column here makes the toggle the row's second child, placed
                    // after the text.
                    composer.endNode()
                    val dynamicColor = state.value.dynamicColor
                    composer.startReplaceGroup(342401227)
                    // The toggle handler depends only on the view model and state, not on any loop
                    // value, so a single remembered slot serves it.
                    val invalid = composer.changedInstance(viewModel) or composer.changed(state)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        // Toggling writes the new checked value into a copy of the state read at
                        // toggle time, leaving themeMode and all other fields as they are.
                        remembered = { enabled: Boolean -> viewModel.updateSettings(state.value.copy(dynamicColor = enabled)) }
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCheckedChange = remembered as (Boolean) -> Unit
                    composer.endReplaceGroup()
                    // The checked value is read from state while composing, so after
                    // updateSettings the toggle shows the new value once this content recomposes
                    // with the updated state.
                    a8_2.a(
                        dynamicColor,
                        onCheckedChange,
                        null,
                        false,
                        v_2.s(ThemeColors.surface(composer), ThemeColors.Accent, composer, 65532),
                        composer,
                        0
                    )
                    // Closes the switch row; this must come after the toggle so the toggle is
                    // placed inside the row.
                    composer.endNode()
                } else {
                    // When skipping, the mode row, spacer and switch row all stay as previously
                    // composed.
                    composer.skipToGroupEnd()
                }
                return
            }
        }
    }
}
