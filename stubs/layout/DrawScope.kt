// Stand-in for Compose ui's DrawScope (CanvasDrawScope: its draw context and size) under an invented readable
// name: wraps the real DrawScope; context.canvas is the real Canvas being drawn on.
package layout

class DrawScope(@JvmField val real: androidx.compose.ui.graphics.drawscope.DrawScope) {
    val scope: DrawScope get() = this
    val context: androidx.compose.ui.graphics.drawscope.DrawContext get() = real.drawContext
    val size: geometry.Size get() = geometry.Size.of(real.size)
}
