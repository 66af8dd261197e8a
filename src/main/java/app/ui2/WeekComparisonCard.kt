/*
 * Renders a week-over-week step comparison inside a `ColumnScope`: a tinted square with a trend
 * arrow, and beside it a headline and a line with both weekly totals. The caller precomputes
 * `color`, `isFlat`, `isUp` and `delta`. The card only chooses among these flags and takes the
 * step totals from `comparison`, so the flags must agree with the totals. The arrow and the
 * headline are chosen by separate conditions.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.TrendingDown
import androidx.compose.material.icons.automirrored.filled.TrendingFlat
import androidx.compose.material.icons.automirrored.filled.TrendingUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solleza.strengthbuilder.model.WeekComparison
import com.solleza.strengthbuilder.model.formatSteps
import kotlin.math.abs
import app.i18n.AppStrings
import theme.AppColors as ThemeColors
import theme.AppFonts as ThemeTypography

/**
 * `delta` may be null, which selects the plain "this week" headline instead of a comparison.
 */
class WeekComparisonCard(
    val color: Color,
    val isFlat: Boolean,
    val isUp: Boolean,
    val delta: Int?,
    val strings: AppStrings,
    val comparison: WeekComparison
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 46.dp rounded square filled with `color` at 18% alpha forms the backdrop for the
            // arrow, which is drawn in full `color`.
            Box(
                modifier = Modifier
                    .size(46.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(color.copy(alpha = 0.18f)),
                contentAlignment = Alignment.Center
            ) {
                // `isFlat` is checked first, so a flat result shows the flat arrow even when
                // `isUp` is also true; the downward arrow appears only when both flags are false.
                val arrowIcon: ImageVector =
                    if (isFlat) {
                        Icons.AutoMirrored.Filled.TrendingFlat
                    } else if (isUp) {
                        Icons.AutoMirrored.Filled.TrendingUp
                    } else {
                        Icons.AutoMirrored.Filled.TrendingDown
                    }
                Icon(
                    imageVector = arrowIcon,
                    contentDescription = null,
                    tint = color
                )
            }
            // Fixed 14.dp gap between the icon square and the text column.
            Spacer(modifier = Modifier.width(width = 14.dp))
            Column {
                // Precedence runs null, then zero, then `isUp`. For example, delta -1200 with
                // `isUp` false passes 1200 to `fewerThanLastWeek`, while delta 0 reads "same"
                // whatever arrow was picked.
                val changeValue: String =
                    if (delta == null) {
                        strings.thisWeek()
                    } else if (delta == 0) {
                        strings.sameAsLastWeek()
                    } else if (isUp) {
                        // `delta` is passed unchanged here, so it is expected to be positive
                        // whenever `isUp` is true.
                        strings.moreThanLastWeek(delta)
                    } else {
                        val deltaAbs: Int = abs(delta)
                        strings.fewerThanLastWeek(deltaAbs)
                    }
                Text(
                    text = changeValue,
                    color = ThemeColors.getBodyWeight(),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                // Both totals are formatted by `formatSteps` before the template receives them,
                // with this week's value first and last week's second.
                val stepsValue: String = strings.weeklyStepsComparison(
                    formatSteps(comparison.thisWeekSteps),
                    formatSteps(comparison.lastWeekSteps)
                )
                // The secondary line uses the smaller 12.sp body style, so it sits below the bold
                // title-sized headline.
                Text(
                    text = stepsValue,
                    color = ThemeColors.getBodyFontSize(),
                    fontSize = 12.sp,
                    fontFamily = ThemeTypography.typography
                )
            }
        }
    }
}
