// Stand-in for Compose ui-text's TextForegroundStyle under an invented readable name: what paints text, a solid
// colour (packed, as Color's value) or a brush, with its alpha.
package ui.brush

interface ForegroundStyle {
    val color: Long
    val brush: androidx.compose.ui.graphics.Brush?
    val alpha: Float
}
