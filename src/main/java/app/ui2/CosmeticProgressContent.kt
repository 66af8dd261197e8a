/*
 * Draws a tracker card into a column: a header row with an icon, a title, a total-over-limit line
 * and an add button, then a percentage row measured against goal, then one row per entry with its
 * own icon button. Every value shown is read from state.value during invoke, so a change to the
 * MealState recomposes the card. The class is itself a composable ColumnScope lambda, so an
 * instance can be passed wherever column content is expected.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.i18n.AppStrings
import app.log.WalkScreenComponents
import app.maps.util.WalkImages
import app.notify.AppHelpers
import app.user.AppViewModel
import app.user.MealState
import h2.ClickHandler
import theme.AppColors as ThemeColors
import theme.AppFonts as ThemeTypography

internal class CosmeticProgressContent(
  private val viewModel: AppStrings,
  private val goal: Int,
  private val clickTarget: ClickHandler,
  private val stats: AppViewModel,
  private val limit: Int,
  private val state: State<MealState>,
) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(scope: ColumnScope) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      Icon(WalkImages.getWaterDropIcon(), contentDescription = null, tint = ThemeColors.errorColor)
      Spacer(Modifier.width(10.dp))
      // weight(1f) gives the text column all the width left after the icon, which pushes the add
      // button to the row's end.
      Column(Modifier.weight(1f)) {
        Text(
          text = viewModel.cardTitle(),
          color = ThemeColors.getHeadingColor(),
          style = MaterialTheme.typography.titleLarge,
        )
        // limit is only displayed here; the percentage below uses goal instead, so the two numbers
        // can differ.
        Text(
          text = "${WalkImages.totalExtra(state.value)} / $limit ${viewModel.unitLabel()}",
          color = ThemeColors.getBodyFontSize(),
          fontSize = 13.sp,
          fontWeight = ThemeTypography.fontWeight,
        )
      }
      // Keyed on clickTarget and stats, so the same ScreenActions instance is reused across
      // recompositions until either of them changes.
      val onAdd = remember(clickTarget, stats) { ScreenActions(19, clickTarget, stats) }
      WalkScreenComponents.HeaderActionButton(onAdd)
    }
    Spacer(Modifier.height(14.dp))
    val total = WalkImages.totalExtra(state.value)
    // Integer division truncates and needs a non-zero goal: a total of 750 against a goal of 2000
    // gives 37.
    val pct = total * 100 / goal
    // The label is capped at 100% but progress is not: a total of 2500 against a goal of 2000
    // shows 100% with progress 1.25.
    AppHelpers.labeledValue(
      label = viewModel.progressLabel(),
      value = "${if (pct > 100) 100 else pct}%",
      progress = total.toFloat() / goal,
      ThemeColors.errorColor,
      null,
    )
    // Checked so that the 12dp gap appears only when entry rows follow.
    if (state.value.entries.isNotEmpty()) {
      Spacer(Modifier.height(12.dp))
      for (arc in state.value.entries) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
          Icon(
            WalkImages.getWaterDropIcon(),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = ThemeColors.errorColor,
          )
          Spacer(Modifier.width(8.dp))
          val l = "${arc.amount} ${viewModel.unitLabel()}"
          Text(
            text = l,
            modifier = Modifier.weight(1f),
            color = ThemeColors.getBodyFontSize(),
            fontSize = 12.sp,
            fontWeight = ThemeTypography.fontWeight,
          )
          // One DocActions per entry, rebuilt only when stats or that entry changes.
          val f = remember(stats, arc) { DocActions(stats, arc, 2) }
          IconButton(onClick = f, modifier = Modifier.size(28.dp), content = IconContent(viewModel, 28))
        }
      }
    }
  }
}
