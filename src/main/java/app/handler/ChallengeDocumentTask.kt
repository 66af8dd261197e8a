/*
 * Builds TextLayoutNode values from a style and a start-end range, updates existing nodes in place
 * when those values differ, and compares tasks by the same three fields.
 */
package app.handler

internal class ChallengeDocumentTask(val style: d3.n0_2, val start: Int, val end: Int) : s2.x0_2<TextLayoutNode>() {
    override fun e(): TextLayoutNode {
        return TextLayoutNode().apply {
            this.style = this@ChallengeDocumentTask.style
            this.start = this@ChallengeDocumentTask.start
            this.end = this@ChallengeDocumentTask.end
            this.cachedStart = -1
            this.cachedEnd = -1
        }
    }

    override fun g(node: TextLayoutNode) {
        // An unchanged node keeps its textLayout and needsLayout flag; any differing field
        // rebuilds the layout and flags the node.
        if (node.style != style || node.start != start || node.end != end) {
            node.style = this.style
            node.start = start
            node.end = end
            node.textLayout = d3.e0_2.h(style, s2.l_2.x(node).N)
            node.needsLayout = true
            s2.l_2.n(node)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ChallengeDocumentTask &&
            style == other.style &&
            start == other.start &&
            end == other.end
    }

    override fun hashCode(): Int {
        // Style hash 1, start 2 and end 3 give (31 + 2) * 31 + 3 = 1026.
        return ((style.hashCode() * 31) + start) * 31 + end
    }
}
