// Stand-in for kotlinx.coroutines.flow.internal.ThrowingCollector under an invented readable name: a collector that
// rethrows error on every value.
package flow

import kotlinx.coroutines.flow.FlowCollector

class ThrowingCollector(@JvmField val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw error
}
