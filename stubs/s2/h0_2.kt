// Stand-in for Compose ui's ContentDrawScope (LayoutNodeDrawScope) under its lost name: a view of the real one;
// a = the draw scope itself, b = drawContent.
package s2

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class h0_2(override val real: ContentDrawScope) : b2.d_2 {
    @JvmField
    val a: b2.d_2 = this

    fun b() = real.drawContent()
}
