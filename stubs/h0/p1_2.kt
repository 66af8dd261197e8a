// Stand-in for Compose foundation's TextFieldScrollerPosition as its saver restores it under its lost name: the
// orientation it scrolls in and its position (h0.ScrollerPosition) from the saved offset.
package h0

import androidx.compose.foundation.gestures.Orientation

class p1_2(@JvmField val orientation: Orientation, initial: Float) {
    @JvmField
    val position: ScrollerPosition = ScrollerPosition(initial)
}
