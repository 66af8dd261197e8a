package ui.helpers

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.export.ProgressRingDrawer
import app.export.RingSpec

/**
 * Concentric progress rings, the first outermost, each drawn by the first commit's ProgressRingDrawer: the ring's
 * track and its [RingSpec.progress] (0..1, clamped, animated) as an arc from the top, in the ring's colour; [content]
 * sits in the middle.
 */
@Composable
fun RingIndicator(progressItems: List<RingSpec>, size: Dp, strokeWidth: Dp, content: @Composable () -> Unit) {
    val progress = progressItems.map { animateFloatAsState(it.progress.coerceIn(0f, 1f), label = "ring") }
    Box(Modifier.size(size), contentAlignment = Alignment.Center) {
        Canvas(Modifier.fillMaxSize()) {
            progressItems.forEachIndexed { i, ring ->
                // Each inner ring sits one stroke and a gap of 0.4 stroke inside the one before.
                ProgressRingDrawer(strokeWidth.value, strokeWidth.value * 0.4f, i, ring, progress[i]).invoke(b2.DrawScope.of(this))
            }
        }
        content()
    }
}
