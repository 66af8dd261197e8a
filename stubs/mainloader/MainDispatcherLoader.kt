// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under an invented readable name: dispatcher is the
// library's Dispatchers.Main.
package mainloader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object MainDispatcherLoader {
    @JvmStatic
    val dispatcher: MainCoroutineDispatcher get() = Dispatchers.Main
}
