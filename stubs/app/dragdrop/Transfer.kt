// Stand-ins for Compose ui's drag-and-drop target and source under readable names (plain).
package app.dragdrop

class TransferSource(@JvmField val event: Any?)

class TransferTarget {
    fun accept(event: Any?): Boolean = false
}
