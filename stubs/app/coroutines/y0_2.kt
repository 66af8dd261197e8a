// Stand-in for kotlinx.coroutines.flow.StateFlowImpl under its lost name: a real MutableStateFlow (g = compareAndSet,
// i(expect, update) = updateState, f = subscriptionCount, h = value =), handing on to the library's MutableStateFlow.
package app.coroutines

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class y0_2<T>(private val delegate: MutableStateFlow<T>) : MutableStateFlow<T> by delegate {
    constructor(initial: T) : this(MutableStateFlow(initial))

    fun g(expect: T, update: T): Boolean = delegate.compareAndSet(expect, update)

    /** Sets update when expect is null, else compareAndSet(expect, update). */
    @Suppress("UNCHECKED_CAST")
    fun i(expect: Any?, update: T): Boolean {
        if (expect == null) {
            delegate.value = update
            return true
        }
        return delegate.compareAndSet(expect as T, update)
    }

    fun f(): StateFlow<Int> = delegate.subscriptionCount

    /** value = [value]. */
    fun h(value: T) {
        delegate.value = value
    }

    override fun toString(): String = delegate.toString()
}
