// Stand-in for Compose ui-text's style lerp helpers under their lost name: b = lerpDiscrete, c = lerp of text units
// (packed; discrete when either is unspecified or their types differ); d = the default text colour (black).
package d3

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.lerp

object g0_2 {
    @JvmField
    val d: Long = z1.s_2.b

    @JvmStatic
    fun b(start: Any?, stop: Any?, fraction: Float): Any? = if (fraction < 0.5f) start else stop

    @JvmStatic
    fun c(start: Long, stop: Long, fraction: Float): Long {
        val a: TextUnit = p3.o_2.toReal(start)
        val b: TextUnit = p3.o_2.toReal(stop)
        if (a.isUnspecified || b.isUnspecified || a.type != b.type) return if (fraction < 0.5f) start else stop
        return p3.o_2.pack(lerp(a, b, fraction))
    }
}
