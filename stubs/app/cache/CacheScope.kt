// Stand-in for Compose ui's CacheDrawScope under a readable name (plain: ActionLambda kind 12's border): density,
// the packed size and layout direction, and onDrawBehind (the draw block kept as the result).
package app.cache

class CacheScope(private val density: Float, @JvmField val params: Params) {
    class Params(private val size: Long, @JvmField val layoutDirection: Any?) {
        fun size(): Long = size
    }

    fun densityValue(): Float = density
    fun onDraw(block: Any?): Any? = block
}
