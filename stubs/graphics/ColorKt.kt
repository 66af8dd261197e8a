// Stand-in for Compose ui-graphics' Color(argb) and RectangleShape under a readable look-alike name (packed colours).
package graphics

object ColorKt {
    @JvmStatic fun color(argb: Long): Long = z1.y_2.d(argb)
    @JvmStatic fun colorFromInt(argb: Int): Long = z1.y_2.d(argb.toLong() and 0xffffffffL)
    @JvmField val rectangleShape = ShapeToken(androidx.compose.ui.graphics.RectangleShape)
}
