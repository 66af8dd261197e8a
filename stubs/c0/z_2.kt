// Stand-in for a merged suspend lambda under its lost name: kind 15 = after a copy to the clipboard, the snackbar
// host (x0.l7_2) shows that the text was copied.
package c0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class z_2(@JvmField val a: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            15 -> (a as x0.l7_2?)?.real?.showSnackbar("Copied")
            else -> error("c0.z_2: kind $kind has no body")
        }
    }
}
