// Stand-in for kotlinx.coroutines.flow's StateFlowKt/SharedFlowKt/ErrorsKt facade under a lost name (c = MutableStateFlow,
// b = MutableSharedFlow, h = catchImpl): hands on to kotlinx-coroutines.
package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch

object p0_2 {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> c(value: T): y0_2<T> = y0_2(value)

    /** MutableSharedFlow(extraBufferCapacity = extra, onBufferOverflow) ($default form: replay stays 0). */
    @JvmStatic
    fun b(extraBufferCapacity: Int, mask: Int, onBufferOverflow: kj.a_2?): o0_2 =
        lj.o0_2.of(MutableSharedFlow(0, extraBufferCapacity, kj.a_2.real(onBufferOverflow))) as o0_2

    /** catchImpl: collects flow into collector; the exception thrown upstream, or null when it completes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun h(flow: Flow<*>, collector: FlowCollector<*>): Throwable? {
        var caught: Throwable? = null
        (flow as Flow<Any?>).catch { caught = it }.collect(collector as FlowCollector<Any?>)
        return caught
    }
}
