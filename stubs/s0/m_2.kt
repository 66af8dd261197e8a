// Stand-in for foundation's HandlePositionProvider under its lost name (plain: places the handle's popup at the
// anchor's top-left).
package s0

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class m_2(@JvmField val alignment: s1.d_2, @JvmField val offsetProvider: n_2) : PopupPositionProvider {
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset =
        anchorBounds.topLeft
}
