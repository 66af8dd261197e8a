// Stand-in for Compose runtime's Recomposer as Glance's session worker reads it, under a readable name
// (version = changeCount, events = currentState as HostEvents): wraps the real Recomposer.
package app.flow2

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HostState(val recomposer: Recomposer) {
    val version: Long get() = recomposer.changeCount

    val events: Flow<HostEvent> get() = recomposer.currentState.map { HostEvent.entries[it.ordinal] }
}
