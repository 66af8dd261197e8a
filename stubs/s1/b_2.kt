// Stand-in for Compose ui's Alignment.Companion under its lost name: the alignment constants, handing on the real
// ones (a TopStart, d CenterStart, e Center, u BottomStart, w BottomEnd; x Top, y CenterVertically, z Bottom;
// A Start, B CenterHorizontally, C End).
package s1

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val a: d_2 = d_2.of(Alignment.TopStart)
    @JvmField val d: d_2 = d_2.of(Alignment.CenterStart)
    @JvmField val e: d_2 = d_2.of(Alignment.Center)
    @JvmField val u: d_2 = d_2.of(Alignment.BottomStart)
    @JvmField val w: d_2 = d_2.of(Alignment.BottomEnd)
    @JvmField val x: h_2 = h_2.of(Alignment.Top)
    @JvmField val y: h_2 = h_2.of(Alignment.CenterVertically)
    @JvmField val z: h_2 = h_2.of(Alignment.Bottom)
    @JvmField val A: g_2 = g_2(Alignment.Start)
    @JvmField val B: g_2 = g_2(Alignment.CenterHorizontally)
    @JvmField val C: g_2 = g_2(Alignment.End)
}
