// Stand-in for Compose runtime's Recomposer under its lost name: holds a real Recomposer on the given context;
// M() = runRecomposeAndApplyChanges. d, f and v are the library's own bookkeeping (lock, close cause, state).
package c1

import androidx.compose.runtime.Recomposer
import kotlin.coroutines.CoroutineContext

class i2_2(context: CoroutineContext) {
    @JvmField val real = Recomposer(context)
    @JvmField val d = Any()
    @JvmField var f: Throwable? = null
    @JvmField val v = StateCell(kotlinx.coroutines.flow.MutableStateFlow(Recomposer.State.Inactive))

    suspend fun M() = real.runRecomposeAndApplyChanges()

    // The state flow as the first commit's copy writes it: i(expected, state) = updateState.
    class StateCell(@JvmField val real: kotlinx.coroutines.flow.MutableStateFlow<Recomposer.State>) {
        fun i(expected: Any?, state: Recomposer.State) {
            real.value = state
        }
    }
}
