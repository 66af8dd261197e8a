// Stand-in for Compose runtime's CompositionScopedCoroutineScopeCanceller under its lost name: remembered beside a
// composition's coroutine scope (a), it cancels the scope when it leaves the composition.
package c1

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class x_2(@JvmField val a: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = a.cancel(LeftComposition())
    override fun onAbandoned() = a.cancel(LeftComposition())

    private class LeftComposition : kotlinx.coroutines.CancellationException("The coroutine scope left the composition")
}
