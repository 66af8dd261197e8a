// Stand-in for a small suspend lambda of the first commit's DataStore copy (the data flow's per-state map step) under
// an invented readable name: passes each state on as it is.
package runtime

class RuntimeLambda(@JvmField val arity: Int, @JvmField val kind: Int, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(state: Any?, continuation: Any?): Any? = state
}
