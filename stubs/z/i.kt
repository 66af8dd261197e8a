// Stand-in for foundation-layout's Arrangement object under its lost name: a Start, b End, c Top, e Center,
// f SpaceEvenly, g SpaceBetween; g(space) = spacedBy(space dp).
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object i {
    @JvmField val a: f_2 = f_2.of(Arrangement.Start)
    @JvmField val b: f_2 = f_2.of(Arrangement.End)
    @JvmField val c: h_2 = h_2.of(Arrangement.Top)
    @JvmField val e: g_2 = g_2.of(Arrangement.Center)
    @JvmField val f: g_2 = g_2.of(Arrangement.SpaceEvenly)
    @JvmField val g: g_2 = g_2.of(Arrangement.SpaceBetween)

    @JvmStatic
    fun g(space: Float): g_2 = g_2.of(Arrangement.spacedBy(Dp(space)))

    @JvmStatic
    fun g(space: Int): g_2 = g(space.toFloat())
}
