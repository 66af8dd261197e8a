// Stand-in for Glance's modifier keys under their lost names: N = action, O = enabled, P = width, Q = height.
package app.glance

object y0_2 {
    @JvmField val N: Any = Any()
    @JvmField val O: Any = Any()
    @JvmField val P: Any = Any()
    @JvmField val Q: Any = Any()
}
