// Stand-in for a Compose ui-text coroutine exception handler (the font loaders' handler, a
// CoroutineExceptionHandler element) under its lost name: (its key, kind); exceptions are logged and dropped.
package h3

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class m_2(key: Any?, kind: Int) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        android.util.Log.e("CoroutineExceptionHandler", "Uncaught coroutine exception", exception)
    }
}
