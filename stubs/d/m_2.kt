// Stand-in for activity-compose's progress-flow completion block under its lost name (PredictiveBackHandler's
// onCompletion { completed = true }): a suspend lambda (collector, cause, continuation) that never suspends.
package d

class m_2(@JvmField val completed: kotlin.jvm.internal.u_2, @JvmField val completion: Any?) :
    (Any?, Any?, Any?) -> Any?, kotlin.jvm.internal.FunctionBase<Any?> {
    override val arity: Int get() = 3

    override fun invoke(collector: Any?, cause: Any?, continuation: Any?): Any? {
        completed.a = true
        return Unit
    }
}
