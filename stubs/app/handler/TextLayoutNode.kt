package app.handler

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

/** Stand-in for the Compose foundation text node that ChallengeDocumentTask (a first-commit copy of library code) makes:
 * The node of a styled text range ([start] until [end] in [style]): the style resolved for the current
 * density ([textLayout]) and whether it must be laid out again; the cached range is -1 until measured.
 */
internal class TextLayoutNode : Modifier.Node(), DrawModifierNode {
    var style: d3.n0_2? = null
    var start: Int = 0
    var end: Int = 0
    var cachedStart: Int = -1
    var cachedEnd: Int = -1
    var textLayout: d3.n0_2? = null
    var needsLayout: Boolean = false

    override fun ContentDrawScope.draw() {
        drawContent()
    }
}
