// Stand-in for Compose ui's Measurable under its lost name: M = measure(packed constraints), f0/J = min/max intrinsic
// width, B/c = min/max intrinsic height.
package q2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

class o0_2(@JvmField val real: Measurable) {
    fun M(constraints: Long): d1_2 = d1_2(real.measure(Constraints(constraints)))
    fun f0(height: Int): Int = real.minIntrinsicWidth(height)
    fun J(height: Int): Int = real.maxIntrinsicWidth(height)
    fun B(width: Int): Int = real.minIntrinsicHeight(width)
    fun c(width: Int): Int = real.maxIntrinsicHeight(width)

    companion object {
        @JvmStatic
        fun of(m: Measurable): o0_2 = o0_2(m)
    }
}
