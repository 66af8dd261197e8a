// Stand-in for a merged FlowCollector lambda class under its lost name (kind, two captured values): a real
// FlowCollector whose emit is a(value, continuation). No first-commit file shows any kind's body, so each kind
// throws until its body is known.
package lj

import kotlin.coroutines.Continuation

class x_2(private val kind: Int, private val first: Any?, private val second: Any?) : j_2<Any?> {
    override suspend fun emit(value: Any?) {
        throw UnsupportedOperationException("lj.x_2 kind $kind")
    }

    /** emit(value) as compiled code calls it, with the caller's continuation. */
    fun a(value: Any?, continuation: Continuation<*>): Any? =
        throw UnsupportedOperationException("lj.x_2 kind $kind")
}
