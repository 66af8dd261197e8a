package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import components.LabeledProgress

/** A label with its figures and a bar filled to [fraction] (clamped to 0..1) in [color]. */
@Composable
fun LabeledProgressBar(label: String, figures: String, fraction: Float, color: Color, modifier: Modifier = Modifier) {
    LabeledProgress(label, figures, fraction, color, modifier)
}
