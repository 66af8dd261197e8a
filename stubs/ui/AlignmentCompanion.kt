// Stand-in for Compose ui's Alignment.Companion under a readable look-alike name: centerVertically, top, start.
package ui

import androidx.compose.ui.Alignment

object AlignmentCompanion {
    @JvmField val centerVertically = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val top = VerticalAlignment(Alignment.Top)
    @JvmField val start: Alignment.Horizontal = Alignment.Start
}

class VerticalAlignment(real: Alignment.Vertical) : Alignment.Vertical by real
