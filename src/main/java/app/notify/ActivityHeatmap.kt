package app.notify

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.time.LocalDate

/**
 * The last 12 weeks as columns of 7 days, oldest first; each cell is [color] at a strength of the
 * day's count (yyyy-MM-dd → count in [counts]) over [goal], faint for a day with nothing.
 */
@Composable
fun activityHeatmap(counts: Map<String, Int>, goal: Int, color: Color) {
    val today = LocalDate.now()
    // Weeks start on Monday; the last column is the current week.
    val lastMonday = today.minusDays((today.dayOfWeek.value - 1).toLong())
    Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
        for (week in 11 downTo 0) {
            val monday = lastMonday.minusWeeks(week.toLong())
            Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                for (d in 0 until 7) {
                    val day = monday.plusDays(d.toLong())
                    val count = counts[day.toString()] ?: 0
                    val strength = if (goal > 0) (count.toFloat() / goal).coerceIn(0f, 1f) else if (count > 0) 1f else 0f
                    val cell = when {
                        day.isAfter(today) -> Color.Transparent
                        count <= 0 -> color.copy(alpha = 0.08f)
                        else -> color.copy(alpha = 0.25f + 0.75f * strength)
                    }
                    Column(Modifier.size(12.dp).background(cell, RoundedCornerShape(2.dp))) {}
                }
            }
        }
    }
}
