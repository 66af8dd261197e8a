// Stand-in for Compose runtime's snapshotFlow read tracking under an invented readable name: reads block in a
// read-observed snapshot; manager is the apply-observer registration.
package snapshotflow

import androidx.compose.runtime.snapshots.Snapshot

class ReadTracker(@JvmField val kind: Int) {
    @JvmField var manager: Any? = null

    fun readWith(changes: Any?, block: () -> Any?): Any? {
        val snapshot = Snapshot.takeSnapshot()
        try {
            return snapshot.enter(block)
        } finally {
            snapshot.dispose()
        }
    }
}
