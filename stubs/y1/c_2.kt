// Stand-in for Compose ui-geometry's Rect under its lost name: a left, b top, c right, d bottom; f() = isEmpty.
package y1

import androidx.compose.ui.geometry.Rect

data class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    val real: Rect get() = Rect(a, b, c, d)

    fun f(): Boolean = a >= c || b >= d

    companion object {
        @JvmStatic
        fun of(r: Rect): c_2 = c_2(r.left, r.top, r.right, r.bottom)
    }
}
