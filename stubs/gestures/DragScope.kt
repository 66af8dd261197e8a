// Stand-in for Compose foundation's scroll scope under an invented readable name: scrollBy(source, offset) answers the
// offset consumed.
package gestures

interface DragScope {
    fun scrollBy(source: Int, offset: Long): Long
}
