// Stand-in for small library reader lambdas under an invented readable name (kind picks the body): 19 = the current
// state of a transition source; other kinds give the source itself.
package callbacks

class ValueLambda(@JvmField val source: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        19 -> (source as transition.SnapshotSource).currentState
        else -> source
    }
}
