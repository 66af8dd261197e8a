package app.dashboard

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import components.LabeledProgress

/** A goal's title, "done / goal unit" and a bar filled by done over goal (full past the goal). */
@Composable
fun GoalProgressRow(title: String, done: Int, goal: Int, unit: String, color: Color) {
    LabeledProgress(title, "$done / $goal $unit", if (goal > 0) done.toFloat() / goal else 0f, color, Modifier.padding(vertical = 8.dp))
}

/** [GoalProgressRow] for a figure with decimals, shown as given (e.g. 3.7 / 5.0 km). */
@Composable
fun DecimalGoalProgressRow(title: String, done: Float, goal: Float, unit: String, color: Color) {
    LabeledProgress(title, "$done / $goal $unit", if (goal > 0f) done / goal else 0f, color, Modifier.padding(vertical = 8.dp))
}
