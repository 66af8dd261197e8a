// Stand-in for kotlinx.coroutines.android.HandlerContext under its lost name: a dispatcher posting to c, a Handler.
package jj

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext

class d_2(@JvmField val c: Handler) : ij.y_2() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Looper.myLooper() != c.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        c.post(block)
    }

    override fun toString(): String = "HandlerContext($c)"
}
