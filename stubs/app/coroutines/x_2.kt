// Stand-in for kotlinx.coroutines' takeWhile collector under its lost name: hands each value on to [collector] while
// [predicate] holds for it, then aborts the upstream with mj.a_2 carrying itself as the marker.
package app.coroutines

import kotlinx.coroutines.flow.FlowCollector

class x_2(private val kind: Int, private val predicate: suspend (Any?) -> Boolean, private val collector: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate(value)) collector.emit(value) else throw mj.a_2(this)
    }
}
