// Stand-in for Compose ui-graphics' GraphicsLayer under a readable name (plain): its clip path and flags, and its
// content drawn into a scope.
package app.layers

class DrawLayer(@JvmField val clipPath: Any? = null, @JvmField val clip: Boolean = false,
                @JvmField val pathClipEnabled: Boolean = false) {
    fun drawContent(scope: app.drawing.LayerDrawScope) {}
}
