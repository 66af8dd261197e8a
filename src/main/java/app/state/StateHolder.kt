// A value in Compose state: update sets it, current reads it (readers in snapshots see each change).
package app.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class StateHolder(initial: Any? = null) {
    var current: Any? by mutableStateOf(initial)
        private set

    fun update(value: Any?) {
        current = value
    }
}
