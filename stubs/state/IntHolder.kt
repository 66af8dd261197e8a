package state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

/** Stand-in for Compose's MutableIntState: An observable counter. */
class IntHolder(initial: Int = 0) {
    var count by mutableIntStateOf(initial)
}
