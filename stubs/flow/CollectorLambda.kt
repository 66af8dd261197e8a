// Stand-in for small library flow collectors under an invented readable name (one class, kind picks the body):
// 3 = WorkManager's constraints listener (onConstraintsStateChanged(spec, state)), 4 = an animation target that takes
// each new value; other kinds drop the value.
package flow

import kotlinx.coroutines.flow.FlowCollector

class CollectorLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> (first as connectivity.ConstraintsListener).onConstraintsStateChanged(second as spec.WorkSpec, value)
            4 -> (first as transition.AnimationTarget).snapTo(value)
            else -> Unit
        }
    }
}
