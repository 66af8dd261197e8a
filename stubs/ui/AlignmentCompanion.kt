// Stand-in for Compose ui's Alignment.Companion under a readable look-alike name: centerVertically, top, start.
package ui

import androidx.compose.ui.Alignment

object AlignmentCompanion {
    @JvmField val centerVertically = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val top = VerticalAlignment(Alignment.Top)
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally = HorizontalAlignment(Alignment.CenterHorizontally)
    @JvmField val center: Alignment = Alignment.Center
}

class VerticalAlignment(real: Alignment.Vertical) : Alignment.Vertical by real
