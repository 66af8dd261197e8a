// Stand-in for kotlinx.coroutines.CoroutineDispatcher under its lost name: a real dispatcher; of() hands on to one of the library.
package ij

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

abstract class y_2 : CoroutineDispatcher() {
    private class Of(val delegate: CoroutineDispatcher) : y_2() {
        override fun isDispatchNeeded(context: CoroutineContext): Boolean = delegate.isDispatchNeeded(context)

        override fun dispatch(context: CoroutineContext, block: Runnable) = delegate.dispatch(context, block)

        override fun toString(): String = delegate.toString()
    }

    companion object {
        @JvmStatic
        fun of(dispatcher: CoroutineDispatcher): y_2 = dispatcher as? y_2 ?: Of(dispatcher)
    }
}
