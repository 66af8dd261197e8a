// Stand-in for Compose ui-graphics' Shadow under its lost name: a colour, b offset (packed), c blur radius;
// d = Shadow.None.
package z1

import androidx.compose.ui.graphics.Shadow

data class m0_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Float) {
    val real: Shadow get() = Shadow(s_2.toReal(a), y1.b_2.toReal(b), c)

    companion object {
        @JvmField
        val d: m0_2 = of(Shadow.None)

        @JvmStatic
        fun of(s: Shadow): m0_2 = m0_2(s_2.pack(s.color), y1.b_2.pack(s.offset), s.blurRadius)
    }
}
