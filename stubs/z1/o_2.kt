// Stand-in for Compose ui-graphics' Brush under its lost name: holds the real Brush.
package z1

import androidx.compose.ui.graphics.Brush

abstract class o_2 {
    abstract val real: Brush

    override fun equals(other: Any?): Boolean = other is o_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
