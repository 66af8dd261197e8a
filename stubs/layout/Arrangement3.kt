// Stand-in for foundation-layout's Arrangement under a readable look-alike name: start, top, spacedBy(dp).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object Arrangement3 {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top = Arrangement2(Arrangement.Top)

    @JvmStatic
    fun spacedBy(space: Float): SpacingArrangement = SpacingArrangement(Arrangement.spacedBy(Dp(space)))
}

/** Arrangement.spacedBy's result (a HorizontalOrVertical arrangement). */
class SpacingArrangement(real: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by real
