// Stand-in for Compose ui-text's Font under its lost name: holds the real Font; b = its weight, c its style.
package h3

import androidx.compose.ui.text.font.Font as RealFont

open class y_2(@JvmField val real: RealFont) {
    val b: s_2 get() = s_2.of(real.weight)
    val c: Int get() = real.style.value

    override fun equals(other: Any?): Boolean = other is y_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
