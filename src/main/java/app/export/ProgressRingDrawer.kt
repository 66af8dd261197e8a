/*
 * Draws a circular progress ring. A faint full-circle track in spec.color at 18% alpha is drawn
 * first, then an arc in full spec.color sweeps clockwise from the top. Both arcs share one stroke
 * and one bounding box, inset from the draw size by half the stroke plus an offset that grows with
 * segments.
 */
package app.export

import b2.DrawScope
import b2.Stroke
import androidx.compose.runtime.State
import z1.ColorValues

class ProgressRingDrawer(
    val strokeWidth: Float,
    val gap: Float,
    val segments: Int,
    val spec: RingSpec,
    val progressState: State<Float>,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val stroke = drawScope.toPx(strokeWidth)
        // Example at density 1: strokeWidth 4, gap 2 and segments 1 give a stroke of 4 and an
        // offset of 6. For a 100 by 100 size this yields an 84 square box at corner 8, leaving 8
        // on every side.
        val offset = (drawScope.toPx(gap) + stroke) * this.segments
        val doubledOffset = offset * 2f
        // The packed size holds the width bits in the high word and the height bits in the low word
        val inner = Float.fromBits((drawScope.size() shr 32).toInt()) - stroke - doubledOffset
        val innerHeight = Float.fromBits((drawScope.size() and 0xffffffffL).toInt()) - stroke - doubledOffset
        val innerSize = (inner.toRawBits().toLong() shl 32) or (innerHeight.toRawBits().toLong() and 0xffffffffL)
        val corner = stroke / 2f + offset
        val topLeftOffset = (corner.toRawBits().toLong() shl 32) or (corner.toRawBits().toLong() and 0xffffffffL)
        val strokeStyle = Stroke(stroke, 0.0f, 1, 0, 26)
        DrawScope.drawArc(
            drawScope,
            ColorValues.withAlpha(0.18f, this.spec.color),
            -90.0f,
            360.0f,
            topLeftOffset,
            innerSize,
            0.0f,
            strokeStyle,
            832,
        )
        // A progress value of 0.25 sweeps 90 degrees over the track.
        DrawScope.drawArc(
            drawScope,
            this.spec.color,
            -90.0f,
            this.progressState.value * 360.0f,
            topLeftOffset,
            innerSize,
            0.0f,
            strokeStyle,
            832,
        )
    }
}
