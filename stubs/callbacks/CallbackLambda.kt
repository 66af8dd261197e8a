// Stand-in for a merged no-argument lambda class under an invented readable name (kind picks the body): kind 3 calls
// the captured action (a click handler handed on); no other kind of the first commit is built.
package callbacks

class CallbackLambda(@JvmField val action: Any?, @JvmField val kind: Int) : xi.a_2 {
    override fun invoke(): Any? = when (kind) {
        3 -> (action as () -> Any?).invoke()
        else -> error("CallbackLambda: kind $kind has no body")
    }
}
