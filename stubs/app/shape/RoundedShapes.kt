// Stand-in for foundation's RoundedCornerShapeKt (RoundedCornerShape(dp), the pill/circle shape) under a readable look-alike name: hands on to g0.e_2.
package app.shape

object RoundedShapes {
    @JvmStatic fun corners(size: Int) = g0.e_2.b(size)
    @JvmStatic fun pill() = g0.e_2.a()
}
