package layout

import androidx.compose.ui.layout.LayoutCoordinates

/** Stand-in for Compose foundation's bring-into-view child coordinates: a placed child: its coordinates, null before placement. */
class LayoutPlacement(val coordinates: LayoutCoordinates? = null)
