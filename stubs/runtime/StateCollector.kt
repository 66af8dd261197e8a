// Stand-in for collectAsState's collector ({ value = it } on the produceState scope) under an invented readable
// name: each value goes into the state.
package runtime

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(@JvmField val scope: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (scope as MutableState<Any?>).value = value
    }
}
