// Stand-in for Compose ui's Placeable under its lost name: a = width, b = height, R = parentData.
package q2

import androidx.compose.ui.layout.Placeable

class d1_2(@JvmField val real: Placeable) {
    @JvmField val a: Int = real.width
    @JvmField val b: Int = real.height

    fun R(): Any? = real.parentData
}
