// Stand-in for Compose ui's PathNode.LineTo under its lost name.
package f2

import androidx.compose.ui.graphics.vector.PathNode

class n_2(x: Float, y: Float) : PathNodeStandIn(PathNode.LineTo(x, y))
