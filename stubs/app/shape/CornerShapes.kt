// Stand-in for foundation's RoundedCornerShape(dp) under a readable look-alike name: hands on to g0.e_2.
package app.shape

object CornerShapes {
    @JvmStatic fun rounded(size: Int) = g0.e_2.b(size)
}
