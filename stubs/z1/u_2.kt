// Stand-in for Compose ui-graphics' Canvas under a lost name: a view of the real Canvas; g = save, p = restore.
package z1

import androidx.compose.ui.graphics.Canvas

class u_2(@JvmField val real: Canvas) {
    fun g() = real.save()
    fun p() = real.restore()
}
