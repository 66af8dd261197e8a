// Stand-in for foundation's focusable pinnable-container node under its lost name: a real modifier node that
// reads composition locals (its pinnable container, LocalPinnableContainer).
package t

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

open class l0_2 : Modifier.Node(), CompositionLocalConsumerModifierNode
