package app.actions

/**
 * Result callbacks sharing one class; [kind] selects the body. Kind 22 is the new-conversation lookup's callback,
 * which has nothing left to do with the opened conversation.
 */
class ActionHandler(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            22 -> Unit
            // The border's draw block for a negative width or an empty size (ActionLambda kind 12): draws nothing.
            25 -> Unit
            else -> error("ActionHandler: kind $kind has no body")
        }
    }
}
