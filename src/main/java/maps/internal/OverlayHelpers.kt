/*
 * Holds the confetti overlay. ConfettiOverlay is the entry point for callers that pass a composer
 * and change flags by hand, and it delegates to Confetti. Confetti animates one progress value
 * from 0 to 1, and at draw time it derives each piece's position, spin and fade from that value.
 */
package maps.internal

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.rotate
import app.export.PreviewSurfaceContent
import app.ui3.modifierOf
import app.ui3.show
import celebration.ConfettiPiece

/** Overlays drawn over a screen's content. */
object OverlayHelpers {
    /**
     * [particles] pieces of confetti falling over [modifier]'s area for [durationMs] ms, once, while [active];
     * nothing is drawn when it is not.
     */
    @JvmStatic
    fun ConfettiOverlay(active: Boolean, modifier: Any?, particles: Int, durationMs: Int, composer0: Composer, changed: Int) {
        val composer = c1.m0_2.of(composer0).e0(1184376917)
        composer.show { Confetti(active, modifierOf(modifier), particles, durationMs) }
        val scope = composer.t()
        if (scope != null) {
            scope.d = PreviewSurfaceContent(active, ui.Modifier2.of(modifierOf(modifier)), particles, durationMs, changed)
        }
    }

    /** The falling confetti itself: each piece falls from 40 px above the area to 40 px below it, fading as it goes. */
    @Composable
    fun Confetti(active: Boolean, modifier: Modifier, particles: Int, durationMs: Int) {
        // Returning before any remember drops the pieces and progress while inactive, so a later
        // activation starts afresh.
        if (!active) return
        // Pieces are scattered again only when the count changes, and the same count keeps the
        // same pieces across recompositions.
        val pieces = remember(particles) { ConfettiPiece.scatter(particles) }
        val progress = remember { Animatable(0f) }
        // Keyed on pieces, the fall restarts from 0 whenever a new set is scattered.
        LaunchedEffect(pieces) {
            progress.snapTo(0f)
            // A zero or negative duration becomes 1 ms, so the tween always gets a positive
            // length.
            progress.animateTo(1f, tween(durationMs.coerceAtLeast(1), easing = LinearEasing))
        }
        Canvas(modifier.fillMaxSize()) {
            val p = progress.value
            for (piece in pieces) {
                // Each piece waits for its delay. For example, with delay 0.2 and progress 0.6 the
                // piece's fall is 0.4 / 0.8 = 0.5.
                val fall = ((p - piece.delay) / (1f - piece.delay)).coerceIn(0f, 1f)
                // Pieces that have not started yet, or have already finished, are skipped.
                if (fall <= 0f || fall >= 1f) continue
                // Maps fall 0..1 onto y from -40 to height + 40. For example, height 1000 and fall
                // 0.5 give 500.
                val y = (size.height + 80f) * fall - 40f
                // startX is a fraction of the width, and drift adds pixels in proportion to the
                // fall.
                val x = piece.startX * size.width + piece.drift * fall
                // Opacity starts at 0.9 and fades toward 0 as the piece falls.
                val alpha = (1f - fall).coerceIn(0f, 1f) * 0.9f
                // Each piece spins about its own centre, making its number of full turns over the
                // whole fall.
                rotate(piece.rotations * 360f * fall, Offset(x, y)) {
                    drawRect(
                        Color(piece.color.toULong()).copy(alpha = alpha),
                        Offset(x - piece.size / 2f, y - piece.size / 2f),
                        Size(piece.size, piece.size * 0.6f),
                    )
                }
            }
        }
    }
}
