package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui3.StatTileView

/** One stat of the walk dashboard: [icon], [value] with its [unit], and [label], tinted [color]. */
@Composable
fun StatCard(icon: ImageVector, value: String, unit: String, label: String, color: Color, modifier: Modifier = Modifier) {
    StatTileView(icon, value, unit, label, color, modifier)
}
