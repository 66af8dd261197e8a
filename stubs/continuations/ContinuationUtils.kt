// Stand-in for kotlin.coroutines.intrinsics' intercepted() under an invented readable name: hands on to kotlin-stdlib.
package continuations

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object ContinuationUtils {
    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()
}
