// Stand-in for Compose ui-graphics' Path under a lost name: a view of the real Path; i = reset, f = moveTo,
// e = lineTo.
package z1

import androidx.compose.ui.graphics.Path

class t_2(@JvmField val real: Path) {
    fun i() = real.reset()
    fun f(x: Float, y: Float) = real.moveTo(x, y)
    fun e(x: Float, y: Float) = real.lineTo(x, y)
}
