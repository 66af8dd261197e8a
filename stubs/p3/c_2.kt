// Stand-in for Compose ui-unit's Density under its lost name: IS-A the real Density; h0 = Dp.toPx, r0 = Dp.roundToPx,
// W = Float.toDp, S = Int.toDp (Dp as its Float value).
package p3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

interface c_2 : Density {
    fun h0(dp: Float): Float = Dp(dp).toPx()
    fun r0(dp: Float): Int = Dp(dp).roundToPx()
    fun W(px: Float): Float = px.toDp().value
    fun S(px: Int): Float = px.toDp().value

    companion object {
        @JvmStatic
        fun of(d: Density): c_2 = d as? c_2 ?: DensityWrapper(d)
    }
}

class DensityWrapper(@JvmField val real: Density) : c_2 {
    override val density: Float get() = real.density
    override val fontScale: Float get() = real.fontScale
    override fun equals(other: Any?): Boolean = other is DensityWrapper && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
