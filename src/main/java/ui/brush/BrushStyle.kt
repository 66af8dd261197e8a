package ui.brush

import androidx.compose.ui.graphics.Brush
import app.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush

/**
 * A [ForegroundStyle] that paints with a [ShaderBrush]
 * at the given content alpha
 */
data class BrushStyle(
    val value: ShaderBrush,
    override val alpha: Float
) : ForegroundStyle {

    /**
     * There is no solid color because painting comes from the brush.
     */
    override val color: Long
        get() = Color.unspecified

    override val brush: Brush
        get() = value
}
