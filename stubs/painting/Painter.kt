// Stand-in for Compose ui's Painter under an invented readable name: the hooks a painter overrides (alpha,
// colour filter, layout direction, intrinsic size, drawing), with the real Painter's defaults.
package painting

abstract class Painter {
    open fun applyAlpha(alpha: Float) {}

    open fun applyColorFilter(colorFilter: graphics.ComposeColorFilter?) {}

    open fun applyLayoutDirection(layoutDirection: units.LayoutDirection) {}

    abstract fun getIntrinsicSize(): geometry.Size

    abstract fun onDraw(drawScope: layout.DrawScope)
}
