// Stand-in for Compose ui's Placeable.PlacementScope under its lost name: h = place, m = placeRelative, r =
// placeRelativeWithLayer; a = the motion-frame-of-reference flag set around a placement.
package q2

import androidx.compose.ui.layout.Placeable

class c1_2(@JvmField val real: Placeable.PlacementScope) {
    @JvmField var a: Boolean = false

    companion object {
        @JvmStatic
        fun h(scope: c1_2, placeable: d1_2, x: Int, y: Int) = with(scope.real) { placeable.real.place(x, y) }

        @JvmStatic
        fun m(scope: c1_2, placeable: d1_2, x: Int, y: Int) = with(scope.real) { placeable.real.placeRelative(x, y) }

        @JvmStatic
        fun r(scope: c1_2, placeable: d1_2, x: Int, y: Int) =
            with(scope.real) { placeable.real.placeRelativeWithLayer(x, y) }
    }
}
