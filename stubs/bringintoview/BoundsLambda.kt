// Stand-in for Compose foundation's bring-into-view bounds lambda under an invented readable name: the rect to bring
// into view, from boundsSource (a () -> Rect?), or null when the node is detached.
package bringintoview

class BoundsLambda(@JvmField val node: BringIntoViewNode, @JvmField val coordinates: Any?, @JvmField val boundsSource: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (boundsSource as? Function0<Any?>)?.invoke()
}
