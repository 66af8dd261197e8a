package viewport

import androidx.compose.ui.geometry.Rect
import layout.LayoutPlacement
import scroll.InViewNode
import ui.BoundsSource

/** Stand-in for Compose foundation's BringIntoViewResponder node and bounds: a child's bounds on the way into view. */
class RevealBounds(val rect: Rect) {
    /** These bounds moved by a packed offset (x float bits high, y low). */
    fun translate(packed: Long): RevealBounds =
        RevealBounds(rect.translate(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt())))
}

/** Brings a child into view within [inViewNode]. */
class RevealNode(val inViewNode: InViewNode) {
    /** The child's bounds, null while it is unplaced. */
    fun boundsFor(placement: LayoutPlacement, source: BoundsSource): RevealBounds? =
        if (placement.coordinates?.isAttached == false) null else source.bounds()?.let { RevealBounds(it) }
}
