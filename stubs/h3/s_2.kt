// Stand-in for Compose ui-text's FontWeight under its lost name: a = the weight (1..1000), real = the real one;
// a(other) = compareTo. Constants: b W400, c W500, e Normal, f Medium, u SemiBold, v Bold.
package h3

import androidx.compose.ui.text.font.FontWeight

open class s_2(@JvmField val a: Int) : Comparable<s_2> {
    val real: FontWeight get() = FontWeight(a)

    fun a(other: s_2): Int = a.compareTo(other.a)
    override fun compareTo(other: s_2): Int = a(other)
    override fun equals(other: Any?): Boolean = other is s_2 && other.a == a
    override fun hashCode(): Int = a
    override fun toString(): String = "FontWeight(weight=$a)"

    companion object {
        @JvmField val b: s_2 = s_2(400)
        @JvmField val c: s_2 = s_2(500)
        @JvmField val e: s_2 = s_2(400)
        @JvmField val f: s_2 = s_2(500)
        @JvmField val u: s_2 = s_2(600)
        @JvmField val v: s_2 = s_2(700)

        @JvmStatic
        fun of(w: FontWeight): s_2 = s_2(w.weight)
    }
}
