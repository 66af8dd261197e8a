// Stand-in for DataStore's flow operators under an invented readable name: with two sources, the block's flow (run
// once) followed by the cached states; with a transform, each state mapped through it (a decompiled suspend lambda).
package settings

import ij.Blocks
import kotlinx.coroutines.flow.FlowCollector

class CombinedFlow(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : flow.Flow {
    constructor(first: Any?, second: Any?) : this(first, second, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind == 0) {
            (second as kotlinx.coroutines.flow.Flow<Any?>).collect(collector)
        } else {
            (first as kotlinx.coroutines.flow.Flow<Any?>).collect { collector.emit(Blocks.call(second, it)) }
        }
    }
}
