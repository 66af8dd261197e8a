// Stand-in for foundation's text selection gesture handler under a readable name (plain: ActionLambda kind 4).
package app.holder

class SelectionGestureHandler(@JvmField val fieldState: Any) {
    fun updateSelection(value: Any?, position: Long, isStartHandle: Boolean, mode: Any) {}
}
