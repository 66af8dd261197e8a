// Stand-in for Compose ui-graphics' layer draw scope under a readable name (plain: app.dispatch.ActionLambda's
// kinds 3 and 28): its draw context (size, canvas, transform, layer).
package app.drawing

class LayerDrawScope(private val context: Context = Context()) {
    class Canvas {
        fun save() {}
        fun clipPath(path: Any?) {}
    }

    class Context(@JvmField val transform: Any? = null, @JvmField val layer: Any? = null) {
        fun size(): Long = 0L
        fun canvas(): Canvas = Canvas()
    }

    fun drawContext(): Context = context
}
