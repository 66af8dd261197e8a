/*
 * Draws concentric progress rings on a Canvas and composes the caller's content centred over them
 * in the same Box. Each segment is inset further by its index, so later segments sit inside
 * earlier ones.
 */
package charts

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
import androidx.compose.ui.unit.dp
import dashboard.RingSegment

/**
 * Concentric progress rings of [size] dp, the first segment outermost, each a faint full track
 * under an arc of its progress (capped at one full turn), with [content] in the middle.
 */
@Composable
fun ProgressRing(
    segments: List<RingSegment>,
    size: Int,
    strokeWidth: Int,
    content: @Composable () -> Unit = {},
) {
    Box(Modifier.size(size.dp), contentAlignment = Alignment.Center) {
        Canvas(Modifier.fillMaxSize()) {
            val stroke = strokeWidth.dp.toPx()
            segments.forEachIndexed { i, segment ->
                val inset = stroke / 2 + i * stroke * 1.4f
                // Each inset is half a stroke plus 1.4 strokes per index, leaving a 0.4-stroke gap
                // between rings. For example, a 10px stroke puts ring 0 at inset 5 and ring 1 at
                // 19.
                val arcSize = Size(this.size.width - 2 * inset, this.size.height - 2 * inset)
                // Insets only grow, so once a ring no longer fits, every later ring is skipped
                // too.
                if (arcSize.width <= 0f) return@forEachIndexed
                val topLeft = Offset(inset, inset)
                drawArc(segment.color.copy(alpha = 0.18f), 0f, 360f, false, topLeft, arcSize, style = Stroke(stroke))
                // Clamping means progress over 1 draws exactly one full turn and negative progress
                // draws nothing.
                val sweep = 360f * segment.progress.coerceIn(0f, 1f)
                // The arc starts at -90 degrees (the top) and sweeps clockwise over the faint
                // track drawn just before.
                drawArc(segment.color, -90f, sweep, false, topLeft, arcSize, style = Stroke(stroke, cap = StrokeCap.Round))
            }
        }
        content()
    }
}
