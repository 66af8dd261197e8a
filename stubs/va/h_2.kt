// Stand-in for a library FlowCollector lambda under its lost name (owner): a plain one that drops each value.
package va

import kotlinx.coroutines.flow.FlowCollector

class h_2(@JvmField val a: k_2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
