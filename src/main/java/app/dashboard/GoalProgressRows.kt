package app.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppColors

/** A goal's title, "done / goal unit" and a bar filled by done over goal (full past the goal). */
@Composable
fun GoalProgressRow(title: String, done: Int, goal: Int, unit: String, color: Color) {
    ProgressRow(title, "$done / $goal $unit", if (goal > 0) done.toFloat() / goal else 0f, color)
}

/** [GoalProgressRow] for a figure with decimals, shown as given (e.g. 3.7 / 5.0 km). */
@Composable
fun DecimalGoalProgressRow(title: String, done: Float, goal: Float, unit: String, color: Color) {
    ProgressRow(title, "$done / $goal $unit", if (goal > 0f) done / goal else 0f, color)
}

@Composable
private fun ProgressRow(title: String, figures: String, fraction: Float, color: Color) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Row(Modifier.fillMaxWidth()) {
            Text(title, Modifier.weight(1f), color = AppColors.textPrimary(), style = MaterialTheme.typography.bodyLarge)
            Text(figures, color = color, style = MaterialTheme.typography.bodyMedium)
        }
        Spacer(Modifier.height(6.dp))
        LinearProgressIndicator(
            progress = { fraction.coerceIn(0f, 1f) },
            modifier = Modifier.fillMaxWidth(),
            color = color,
            trackColor = color.copy(alpha = 0.15f),
        )
    }
}
