/*
 * Handles the results of three kinds of launcher, chosen by kind. Kinds 0 and 1 take a nullable
 * Uri and start LoadBitmapCoroutine in scope; kind 1 also sets uriState to true first. Any other
 * kind takes a Map result and launches a follow-up coroutine on the first true value.
 */
package app.export

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PhotoResultHandler(
    private val scope: CoroutineScope,
    private val uriState: MutableState<Boolean>,
    private val context: Context,
    private val resultState: MutableState<Boolean>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null Uri, such as a cancelled pick, returns without launching anything.
                val uri = p1 as Uri?
                if (uri == null) return
                scope.launch(block = LoadBitmapCoroutine(uriState, context, uri, resultState, null))
            }
            1 -> {
                val uri = p1 as Uri?
                if (uri == null) return
                val b = true
                uriState.value = b
                // Unlike kind 0, the flag is raised synchronously before the coroutine starts, and
                // the constructor receives the states in a different order.
                scope.launch(block = LoadBitmapCoroutine(context, uri, resultState, uriState, null))
            }
            else -> {
                // Values must be Booleans or the cast throws. An empty map, or one with every
                // value false, does nothing, and at most one coroutine is launched.
                val map = p1 as Map<*, *>
                val iterable = map.values
                // Continue as soon as any entry of the result is true
                for (element in iterable) {
                    if (element as Boolean) {
                        uriState.value = true
                        scope.launch(block = androidx.lifecycle.r0_2(context, resultState, null, 26) as suspend CoroutineScope.() -> Unit)
                        return
                    }
                }
            }
        }
    }
}
