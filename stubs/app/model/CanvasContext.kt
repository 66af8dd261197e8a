// Stand-in for Compose ui-graphics' draw context under a readable name (plain): canvas() = its canvas.
package app.model

class CanvasContext {
    fun canvas(): app.drawing.LayerDrawScope.Canvas = app.drawing.LayerDrawScope.Canvas()
}
