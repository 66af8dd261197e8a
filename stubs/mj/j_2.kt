// Stand-in for kotlinx.coroutines.flow's ChannelFlowTransformLatest under its lost name (transform, upstream,
// context, capacity, overflow): upstream.transformLatest(transform). A WhileSubscribed command transform
// (lj.u0_2) over the subscription count gives the real strategy's command flow.
package mj

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@OptIn(ExperimentalCoroutinesApi::class)
class j_2(
    transform: Any?,
    upstream: Flow<*>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: kj.a_2,
) : lj.i<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val flow: Flow<Any?> =
        if (transform is lj.u0_2) transform.started.command(upstream as StateFlow<Int>)
        else (upstream as Flow<Any?>).transformLatest<Any?, Any?> { value ->
            val downstream = lj.j_2.of(this)
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                (transform as Function3<Any?, Any?, Any?, Any?>).invoke(downstream, value, oi.c_2.of(cont))
            }
        }.buffer(capacity, onBufferOverflow.real()).flowOn(context)

    override suspend fun collect(collector: lj.j_2<Any?>) = flow.collect(collector)
}
