// Stand-in for a merged suspend predicate lambda under its lost name (invoked with value and continuation):
// kind 8 = "not SharingCommand.START" (the dropWhile of WhileSubscribed's commands).
package c1

import kotlinx.coroutines.flow.SharingCommand

class f2_2(@Suppress("UNUSED_PARAMETER") arity: Int, private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: oi.c_2?) :
    Function2<Any?, Any?, Any?> {
    // As a one-value predicate (a takeWhile of MessageFlowCollector kind 0).
    fun invoke(value: Any?): Any? = invoke(value, null)

    override fun invoke(value: Any?, continuation: Any?): Any? = when (kind) {
        8 -> value != SharingCommand.START
        else -> throw UnsupportedOperationException("c1.f2_2 kind $kind")
    }
}
