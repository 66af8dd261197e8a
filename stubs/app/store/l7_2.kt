// Stand-in for material3's SnackbarHostState under its second lost name (the same class as x0.l7_2): b = showSnackbar
// with the caller's continuation passed by hand.
@file:Suppress("UNCHECKED_CAST")

package app.store

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class l7_2 : x0.l7_2() {
    companion object {
        @JvmStatic
        fun b(host: x0.l7_2, message: String, continuation: Any?): Any? {
            val show: suspend () -> Any? = { host.real.showSnackbar(message) }
            return show.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }
    }
}
