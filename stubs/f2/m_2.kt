// Stand-in for Compose ui's PathNode.HorizontalTo under its lost name.
package f2

import androidx.compose.ui.graphics.vector.PathNode

class m_2(x: Float) : PathNodeStandIn(PathNode.HorizontalTo(x))
