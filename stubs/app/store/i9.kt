// Stand-in for material3's TooltipStateImpl under its lost name: b = whether it shows, a() = dismiss, c = the
// continuation of the running show (cancelled on dispose).
package app.store

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellableContinuation

class i9 {
    @JvmField val b: c1.h1_2<Boolean> = c1.h1_2.of(mutableStateOf(false))
    @JvmField var c: CancellableContinuation<Unit>? = null

    fun a() {
        b.value = false
    }
}
