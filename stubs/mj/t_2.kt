// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector under its lost name: hands each value on to the
// collector; releaseIntercepted has nothing to release here.
package mj

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class t_2(private val collector: FlowCollector<Any?>, @JvmField val collectContext: CoroutineContext) : lj.j_2<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)

    fun releaseIntercepted() {}
}
