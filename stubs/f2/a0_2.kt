// Stand-in for Compose ui's PathNode.RelativeVerticalTo under its lost name.
package f2

import androidx.compose.ui.graphics.vector.PathNode

class a0_2(dy: Float) : PathNodeStandIn(PathNode.RelativeVerticalTo(dy))
