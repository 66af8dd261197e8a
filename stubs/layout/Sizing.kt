// Stand-in for Compose foundation's size modifiers under a readable look-alike name: size(modifier, dp) and
// width(modifier, dp), handed on to the real ones through z.a2_2.
package layout

import androidx.compose.ui.Modifier

object Sizing {
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = z.a2_2.o(modifier, size)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = z.a2_2.s(modifier, width)
}
