/*
 * Fills a column with today's macro summary: a large count, an overall progress bar, and one bar
 * per macro. The count is read from `countState` during composition, so the number redraws
 * whenever that state changes, while the other values are fixed when the instance is built. Each
 * macro target comes from the user profile through extension functions, and the intake values are
 * passed in as plain integers.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.LabeledProgressBar
import app.i18n.AppStrings
import com.solleza.strengthbuilder.model.UserProfile
import com.solleza.strengthbuilder.model.proteinTarget
import com.solleza.strengthbuilder.model.carbsTarget
import com.solleza.strengthbuilder.model.fatTarget
import theme.AppColors as ThemeColors
import theme.AppFonts as ThemeTypography

/**
 * Content of the macro summary glass card: animated count, overall progress and one row per macro.
 */

class MacroSummaryCard(
    private val session: AppStrings,
    private val completedCount: Int,
    private val totalCount: Int,
    private val delta: Int,
    private val countState: State<Int>,
    private val protein: Int,
    private val profile: UserProfile,
    private val carbs: Int,
    private val fat: Int,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        val session = session
        val intCompleted = completedCount
        val totalItems = totalCount
        val todayDelta = delta
        val proteinIntake = protein
        val profile = profile
        val carbsIntake = carbs
        val fatIntake = fat
        Row(verticalAlignment = Alignment.Bottom) {
            // A delta of zero or more uses the primary colour; only a negative delta switches to
            // the tertiary colour.
            Text(
                text = countState.value.toString(),
                color = if (todayDelta >= 0) ThemeColors.primaryColor() else ThemeColors.tertiaryColor(),
                fontSize = 44.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = ThemeTypography.displayFont,
            )
            Spacer(Modifier.width(8.dp))
            // The row aligns its children to the bottom, and the 8dp bottom padding lifts the
            // small label toward the baseline of the 44sp number.
            Text(
                text = session.countLabel(),
                modifier = Modifier.padding(bottom = 8.dp),
                color = ThemeColors.bodyColor(),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        Spacer(Modifier.height(14.dp))
        // The fraction guard returns 0f when the total is 0, which avoids dividing by zero.
        // Example: 3 of 4 completed gives 0.75 and the text "3 / 4" followed by the unit label.
        LabeledProgressBar(
            session.progressLabel(),
            "$intCompleted / $totalItems ${session.progressUnit()}",
            if (totalItems > 0) intCompleted.toFloat() / totalItems else 0f,
            ThemeColors.tertiaryColor(),
        )
        Spacer(Modifier.height(18.dp))
        // Each of the three rows has weight 1f, so they share the width equally after the two 10dp
        // gaps.
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // The protein target comes from the profile; the carbs and fat rows below follow the
            // same pattern with their own colours.
            MacroProgressRow(
                label = session.proteinLabel(),
                current = proteinIntake,
                target = profile.proteinTarget(),
                color = ThemeColors.primaryColor(),
                modifier = Modifier.weight(1f),
            )
            MacroProgressRow(
                label = session.carbsLabel(),
                current = carbsIntake,
                target = profile.carbsTarget(),
                color = ThemeColors.errorColor(),
                modifier = Modifier.weight(1f),
            )
            MacroProgressRow(
                label = session.fatLabel(),
                current = fatIntake,
                target = profile.fatTarget(),
                color = ThemeColors.secondaryColor(),
                modifier = Modifier.weight(1f),
            )
        }
    }
}
