// Stand-in for a library node's suspend action under an invented readable name: run(node, continuation).
package actions

interface NodeAction {
    fun run(node: nodes.TaskNode, continuation: kotlin.coroutines.Continuation<*>): Any?
}
