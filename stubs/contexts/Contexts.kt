// Stand-in for kotlin-stdlib's CoroutineContext.plus under an invented readable name: hands on to kotlin-stdlib.
package contexts

import kotlin.coroutines.CoroutineContext

fun mergeContexts(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
