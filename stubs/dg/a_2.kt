// Stand-in for a lost-name class that the first commit uses in two ways: as a plain builder object (new a_2()),
// and for Compose ui-graphics' Brush.verticalGradient (C: colours, startY, endY, default mask), handing on to the
// real Brush.
package dg

import androidx.compose.ui.graphics.Brush

class a_2 {
    companion object {
        /** Vertical gradient over [colors] (boxed z1.s_2); mask bit 2 = startY default (0), 4 = endY default (bottom). */
        @JvmStatic
        fun C(colors: List<*>, startY: Float, endY: Float, mask: Int): z1.o_2 {
            val from = if (mask and 2 != 0) 0f else startY
            val to = if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY
            val brush = Brush.verticalGradient(colors.map { (it as z1.s_2).real }, from, to)
            return object : z1.o_2() {
                override val real: Brush = brush
            }
        }
    }
}
