// Stand-in for Compose foundation's overscroll clip placement block under its lost name: places the placeable with
// a layer, shifted back by [extraPx] on the stretched axis (1 horizontal, 0 vertical).
package y0

import androidx.compose.ui.layout.Placeable

class a_2(private val extraPx: Int, private val axis: Int, private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        if (axis == 1) placeable.placeRelativeWithLayer(-extraPx, 0) else placeable.placeRelativeWithLayer(0, -extraPx)
    }
}
