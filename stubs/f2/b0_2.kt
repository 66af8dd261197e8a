// Stand-in for Compose ui's PathNode.VerticalTo under its lost name.
package f2

import androidx.compose.ui.graphics.vector.PathNode

class b0_2(y: Float) : PathNodeStandIn(PathNode.VerticalTo(y))
