// Stand-in for foundation-layout's Arrangement.HorizontalOrVertical under its lost name: IS-A the real one (and both
// the lost Horizontal and Vertical).
package z

import androidx.compose.foundation.layout.Arrangement

interface g_2 : f_2, h_2, Arrangement.HorizontalOrVertical {
    companion object {
        @JvmStatic
        fun of(a: Arrangement.HorizontalOrVertical): g_2 = a as? g_2 ?: ArrangementWrapper(a)
    }
}

class ArrangementWrapper(@JvmField val real: Arrangement.HorizontalOrVertical) : g_2,
    Arrangement.HorizontalOrVertical by real {
    override val spacing get() = real.spacing
    override fun equals(other: Any?): Boolean = other is ArrangementWrapper && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
