// Stand-in for Compose runtime's global snapshot state under an invented readable name: the lock, the apply observers
// and the root; advancing hands on to the real Snapshot.sendApplyNotifications.
package snapshots

import androidx.compose.runtime.snapshots.Snapshot

object GlobalSnapshots {
    @JvmField val lock = Any()
    @JvmField var applyObservers: List<Any?> = emptyList()
    @JvmField val root = Any()

    @JvmStatic
    fun advance(root: Any?) {
        Snapshot.sendApplyNotifications()
    }
}
