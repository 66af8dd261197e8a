// Stand-in for Compose runtime's CompositionScopedCoroutineScopeCanceller under its lost name: remembered beside a
// composition's coroutine scope (a), it cancels the scope when it leaves the composition.
package c1

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.cancel

class x_2(@JvmField val a: ij.c0_2) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = ij.c0_2.real(a).cancel(LeftComposition())
    override fun onAbandoned() = ij.c0_2.real(a).cancel(LeftComposition())

    private class LeftComposition : kotlinx.coroutines.CancellationException("The coroutine scope left the composition")
}
