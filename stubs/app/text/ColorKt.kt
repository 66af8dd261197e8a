// Stand-in for Compose ui-graphics' ColorKt (Color(Long), Color.toArgb) under a readable name the Kotlin callers
// reach as an object: colours go as the packed Long value of a real Color.
package app.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorKt {
    /** Color(argb) as its packed value; 0xFFFFCC40 gives an opaque amber. */
    @JvmStatic
    fun colorFromLong(argb: Long): Long = Color(argb).value.toLong()

    /** The packed colour as an ARGB int. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
