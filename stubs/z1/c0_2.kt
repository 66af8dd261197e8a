// Stand-in for Compose ui-graphics' LinearGradient under its lost name: (colours as boxed z1.s_2, stops, start,
// end (packed offsets), tile mode).
@file:Suppress("UNCHECKED_CAST")

package z1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode

class c0_2(colors: List<*>, stops: List<*>?, start: Long, end: Long, tileMode: Int) : o_2() {
    override val real: Brush = if (stops == null)
        Brush.linearGradient(colors.map { (it as s_2).real }, y1.b_2.toReal(start), y1.b_2.toReal(end), tileMode(tileMode))
    else
        Brush.linearGradient(*stops.mapIndexed { i, s -> (s as Number).toFloat() to (colors[i] as s_2).real }.toTypedArray(),
            start = y1.b_2.toReal(start), end = y1.b_2.toReal(end), tileMode = tileMode(tileMode))

    internal companion object {
        fun tileMode(v: Int) = when (v) { 1 -> TileMode.Repeated; 2 -> TileMode.Mirror; 3 -> TileMode.Decal; else -> TileMode.Clamp }
    }
}
