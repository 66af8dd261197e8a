// Stand-in for Compose ui's TraversableNode.TraverseDescendantsAction enum under its lost name; real gives the real
// one.
package s2

import androidx.compose.ui.node.TraversableNode

enum class c2_2(@JvmField val real: TraversableNode.Companion.TraverseDescendantsAction) {
    ContinueTraversal(TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal),
    SkipSubtreeAndContinueTraversal(TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal),
    CancelTraversal(TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal),
}
