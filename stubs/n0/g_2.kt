// Stand-in for a foundation modifier node under its lost name (a plain one): K0() = its coroutine scope.
package n0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class g_2 {
    private val scope = MainScope()

    fun K0(): CoroutineScope = scope
}
