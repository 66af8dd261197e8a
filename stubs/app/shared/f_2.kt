// Stand-in for kotlin-stdlib's CoroutineContext helpers under a lost name (Y = CoroutineContext.plus): hands on to kotlin-stdlib.
package app.shared

import kotlin.coroutines.CoroutineContext

object f_2 {
    // context + other: elements of other replace those of context with the same key
    @JvmStatic
    fun Y(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other
}
