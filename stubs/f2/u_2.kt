// Stand-in for Compose ui's PathNode.RelativeHorizontalTo under its lost name.
package f2

import androidx.compose.ui.graphics.vector.PathNode

class u_2(dx: Float) : PathNodeStandIn(PathNode.RelativeHorizontalTo(dx))
