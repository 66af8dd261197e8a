// Stand-in for a Compose layout placement block under its lost name: places the measured placeable at the origin
// ([kind] tells the merged blocks apart).
package app.actions

import androidx.compose.ui.layout.Placeable

class k0_2(private val placeable: Placeable, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        placeable.place(0, 0)
    }
}
