// Stand-in for kotlinx.coroutines.flow's small flow lambdas under an invented readable name (one class, kind picks
// the body): 1 = combine an array of Boolean-like flows (WorkManager's constraint results), 2 = map a DataStore Data
// state to its value; other kinds pass values on.
package flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class SimpleFlow(@JvmField val source: Any?, @JvmField val kind: Int) : Flow {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> {
                val flows = (source as Array<*>).map { it as kotlinx.coroutines.flow.Flow<Any?> }
                combine(flows) { values -> values.firstOrNull { it != null && it != false } ?: values.lastOrNull() }
                    .collect(collector)
            }
            2 -> (source as kotlinx.coroutines.flow.Flow<Any?>).collect { value ->
                collector.emit(if (value is datastore.Data) value.value else value)
            }
            else -> (source as kotlinx.coroutines.flow.Flow<Any?>).collect(collector)
        }
    }
}
