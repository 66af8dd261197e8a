// Stand-in for foundation's interaction FlowCollector lambda under its lost name (press, hover and focus refs, node,
// kind): a plain one that drops each interaction.
package h0

import kotlinx.coroutines.flow.FlowCollector

class w_2(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
