// Stand-in for kotlinx.coroutines' UndispatchedContextCollector emit lambda under a readable name: emits each value
// into the downstream collector.
package app.routes

import kotlinx.coroutines.flow.FlowCollector

class ForwardCoroutine(@JvmField val downstream: FlowCollector<Any?>, completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = downstream.emit(value)
}
