/*
 * Draws an audio level indicator into a DrawScope in one of two forms picked by the constructor.
 * The first is a row of bottom-aligned bars, one per State<Float> level. The second is a single
 * rectangle that fills the area, using the level as its alpha.
 */
package app.audio

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class WaveformDrawer private constructor(
    private val kind: Int,
    private val color: Color,
    private val payload: Any
) : (DrawScope) -> Unit {

    constructor(color: Color, level: State<Float>) : this(1, color, level)

    constructor(levels: ArrayList<State<Float>>, color: Color) : this(0, color, levels)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DrawScope) {
        when (kind) {
            0 -> {
                val levels = payload as ArrayList<State<Float>>
                val barCount = levels.size
                // Gap between bars is a fixed fraction of the full width.
                val gap = scope.size.width * 0.12f
                // Bars share the width the gaps leave: a width of 100 with 5 levels gives a gap of
                // 12 and a bar width of (100 - 4*12)/5 = 10.4. With no levels, the loop draws
                // nothing.
                val barWidth = (scope.size.width - (barCount - 1) * gap) / barCount
                levels.forEachIndexed { index, level ->
                    val barHeight = level.value * scope.size.height
                    // Each level is a fraction of the height, so 0.5 on a canvas 40 high gives a
                    // bar 20 tall whose top is at y 20.
                    val top = scope.size.height - barHeight
                    scope.drawRect(
                        color = color,
                        topLeft = Offset((barWidth + gap) * index, top),
                        size = Size(barWidth, barHeight)
                    )
                }
            }
            else -> {
                val level = payload as State<Float>
                // The alpha is clamped to 0..1 because the level itself has no bound.
                scope.drawRect(color = color, alpha = level.value.coerceIn(0f, 1f))
            }
        }
    }
}
