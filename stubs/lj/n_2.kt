// Stand-in for kotlinx.coroutines.flow's onCompletion operator under its lost name: the upstream's values, then
// action(collector, cause, continuation) when it ends. Hands on to the real onCompletion.
package lj

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

class n_2(private val upstream: Flow<Any?>, private val action: Any?) : i<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: j_2<Any?>) = upstream.onCompletion { cause ->
        val downstream = j_2.of(this)
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            (action as Function3<Any?, Any?, Any?, Any?>).invoke(downstream, cause, oi.c_2.of(cont))
        }
    }.collect(collector)
}
