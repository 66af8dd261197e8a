package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A label with its figures on one line and a bar filled to [fraction] (clamped to 0..1) below, in
 * [color] (a packed colour); for the decompiled callers, with their composer.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun labeledProgress(label: String, figures: String, fraction: Float, color: Long, modifier: Any?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        LabeledProgress(label, figures, fraction, Color(color.toULong()), (modifier as? Modifier) ?: Modifier)
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

@Composable
fun LabeledProgress(label: String, figures: String, fraction: Float, color: Color, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth()) {
            Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
            Text(figures, color = color, style = MaterialTheme.typography.bodyMedium)
        }
        Spacer(Modifier.height(6.dp))
        LinearProgressIndicator(
            // A share of nothing (0 / 0) shows an empty bar.
            progress = { if (fraction.isNaN()) 0f else fraction.coerceIn(0f, 1f) },
            modifier = Modifier.fillMaxWidth(),
            color = color,
            trackColor = color.copy(alpha = 0.15f),
        )
    }
}
