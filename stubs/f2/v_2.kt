// Stand-in for Compose ui's PathNode.RelativeLineTo under its lost name.
package f2

import androidx.compose.ui.graphics.vector.PathNode

class v_2(dx: Float, dy: Float) : PathNodeStandIn(PathNode.RelativeLineTo(dx, dy))
