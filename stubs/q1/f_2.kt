// Stand-in for Compose runtime's Snapshot under a lost name as the first commit's copies of the library's
// internals hold it (real = the snapshot); q(previous) = restoring the previous current snapshot, which the real
// snapshot system does itself.
package q1

import androidx.compose.runtime.snapshots.Snapshot

open class f_2(@JvmField val real: Snapshot) {
    companion object {
        @JvmStatic
        fun q(previous: Any?) {}
    }
}
