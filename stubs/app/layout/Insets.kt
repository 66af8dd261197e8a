// Stand-ins for Compose foundation-layout's window insets rulers under readable names (plain: app.dispatch.
// ActionLambda kind 23 provides them): the insets types and their rulers, one type's values, a rect's rulers, and
// an alignment line key.
package app.layout

class Key

class InsetsTypeImpl(@JvmField val rulers: Any?, @JvmField val maximumRulers: Any?)

class InsetsValues(
    @JvmField val insets: Any?, @JvmField val animating: androidx.compose.runtime.State<Any?>,
    @JvmField val sourceRulers: Any?, @JvmField val sourceInsets: Any?, @JvmField val targetRulers: Any?,
    @JvmField val targetInsets: Any?, @JvmField val maximumInsets: Any?,
)

class RectRulers {
    fun left(): Any? = null
    fun top(): Any? = null
    fun right(): Any? = null
    fun bottom(): Any? = null
}

object InsetsRulerSupport {
    @JvmField val rulerTable: Any? = null
    @JvmField val types: List<Any?> = emptyList()

    @JvmStatic
    fun provideRulers(canvas: app.node.Canvas2, rulers: Any?, insets: Any?, width: Int, height: Int) {}
}
