// Stand-ins for Compose ui's FocusState and focus-changed node under readable names (plain: app.dispatch.ActionLambda
// kind 5 updates the node and calls its callback).
package app.focus

class FocusStateValue

class FocusChangeNode(@JvmField val onChanged: ((FocusStateValue) -> Unit)? = null) {
    @JvmField var state: FocusStateValue? = null

    fun update(value: FocusStateValue) {
        state = value
    }
}
