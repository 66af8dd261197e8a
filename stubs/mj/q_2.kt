// Stand-in for kotlinx.coroutines.flow.internal.FusibleFlow under its lost name: a = fuse(context, capacity, onBufferOverflow).
package mj

import kotlin.coroutines.CoroutineContext

interface q_2<T> : lj.i<T> {
    fun a(context: CoroutineContext, capacity: Int, onBufferOverflow: kj.a_2): lj.i<T>
}
