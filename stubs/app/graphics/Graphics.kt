// Stand-ins for Compose ui-graphics' Color.copy(alpha) and RectangleShape under readable look-alike names: hand on to z1.s_2 and z1.y_2.
package app.graphics

object ColorAlpha {
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = z1.s_2.c(alpha, color)
}

object BasicShapes {
    @JvmField val rectangle = z1.y_2.b
}
