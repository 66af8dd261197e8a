// Stand-in for kotlinx.coroutines.flow's transformWhile/takeWhile flow under an invented readable name: passes each
// upstream value on while filter(value) (a decompiled suspend lambda) answers true.
package flow

import ij.Blocks
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.takeWhile

class TransformFlow(@JvmField val upstream: Any?, @JvmField val filter: Any?, @JvmField val kind: Int) : Flow {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (upstream as kotlinx.coroutines.flow.Flow<Any?>)
            .takeWhile { Blocks.call(filter, it) != false }
            .collect(collector)
    }
}
