// Stand-in for Compose ui's TraversableNode under its lost name.
package s2

import androidx.compose.ui.node.TraversableNode

interface d2_2 : TraversableNode
