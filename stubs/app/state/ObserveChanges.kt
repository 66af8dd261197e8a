// Stand-in for Compose's snapshotFlow collection under a readable name: runs the action on each new value the reader
// gives (the first one included).
package app.state

import androidx.compose.runtime.snapshotFlow

suspend fun <T> observeChanges(read: () -> T, action: suspend (T) -> Unit) {
    snapshotFlow(read).collect { action(it) }
}
