package layout

import androidx.compose.ui.layout.LayoutCoordinates

/** A placed child: its coordinates, null before placement. */
class LayoutPlacement(val coordinates: LayoutCoordinates? = null)
