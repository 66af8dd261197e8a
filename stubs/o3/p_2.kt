// Stand-in for Compose ui-text's TextGeometricTransform under its lost name: a = scaleX, b = skewX; c = None.
package o3

data class p_2(@JvmField val a: Float, @JvmField val b: Float) {
    companion object {
        @JvmField val c: p_2 = p_2(1.0f, 0.0f)
    }
}
