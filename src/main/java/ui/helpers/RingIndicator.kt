package ui.helpers

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import app.export.RingSpec

/**
 * Concentric progress rings, the first outermost: each ring's track and its [RingSpec.progress] (0..1, clamped)
 * as an arc from the top, in the ring's colour; [content] sits in the middle.
 */
@Composable
fun RingIndicator(progressItems: List<RingSpec>, size: Dp, strokeWidth: Dp, content: @Composable () -> Unit) {
    Box(Modifier.size(size), contentAlignment = Alignment.Center) {
        Canvas(Modifier.fillMaxSize()) {
            val stroke = strokeWidth.toPx()
            progressItems.forEachIndexed { i, ring ->
                val inset = stroke / 2 + i * stroke * 1.4f
                val arcSize = Size(this.size.width - 2 * inset, this.size.height - 2 * inset)
                if (arcSize.width <= 0f) return@forEachIndexed
                val color = ring.color.color
                drawArc(color.copy(alpha = 0.18f), -90f, 360f, false, Offset(inset, inset), arcSize, style = Stroke(stroke))
                drawArc(
                    color, -90f, 360f * ring.progress.coerceIn(0f, 1f), false, Offset(inset, inset), arcSize,
                    style = Stroke(stroke, cap = StrokeCap.Round),
                )
            }
        }
        content()
    }
}
