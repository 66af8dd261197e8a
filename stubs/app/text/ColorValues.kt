// Stand-in for Compose ui-graphics' Color constants and Color.copy(alpha) under a readable name: colours as the
// packed Long value of a real Color.
package app.text

import androidx.compose.ui.graphics.Color

object ColorValues {
    /** Color.White. */
    @JvmField
    val baseColor: Long = Color.White.value.toLong()

    /** [color] with its alpha set to [alpha]. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
