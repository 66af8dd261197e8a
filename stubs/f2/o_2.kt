// Stand-in for Compose ui's PathNode.MoveTo under its lost name.
package f2

import androidx.compose.ui.graphics.vector.PathNode

class o_2(x: Float, y: Float) : PathNodeStandIn(PathNode.MoveTo(x, y))
