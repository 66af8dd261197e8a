package app.glance

import androidx.glance.appwidget.SizeMode

// Stand-in for Glance's SizeBox internals: Glance's size box among the first commit's own files: a node that lays its content out at one
// widget size (a packed DpSize, see p3.h_2) under the widget's size mode.

/** The widget's size mode a size box is laid out under. */
typealias TrackingState = SizeMode

/** A size box's node: the size its content is laid out at, the size mode and the child nodes. */
class SizeBoxNode {
    var size: Long = 0L
    var sizeMode: TrackingState? = null
    val children: MutableList<Any?> = mutableListOf()
}

/** The size box's node factory. */
object SettingsKind {
    @JvmField
    val INSTANCE: () -> SizeBoxNode = ::SizeBoxNode
}

/** The size box's node updates: each sets one property of the node. */
enum class NodeKind : (Any?, Any?) -> Unit {
    UPDATE_SIZE {
        override fun invoke(node: Any?, value: Any?) {
            (node as SizeBoxNode).size = (value as p3.h_2).a
        }
    },
    UPDATE_TRACKING_STATE {
        override fun invoke(node: Any?, value: Any?) {
            (node as SizeBoxNode).sizeMode = value as TrackingState
        }
    },
}
