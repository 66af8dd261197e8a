// Stand-in for foundation's RoundedCornerShape(dp) under a readable look-alike name.
package shapes

object Dp {
    @JvmStatic
    fun roundedShape(radius: Float) = Shape(androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(radius)))
}
