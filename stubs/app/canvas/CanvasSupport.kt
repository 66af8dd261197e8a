// Stand-in for Compose ui-graphics' canvas restore (restore, then the saved size) under a readable name (plain).
package app.canvas

object CanvasSupport {
    @JvmStatic
    fun restore(context: app.drawing.LayerDrawScope.Context, previousSize: Long) {}
}
