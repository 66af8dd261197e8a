// Stand-in for Compose runtime's snapshot globals (SnapshotKt) under a lost name, as the first commit's copies of
// the library's internals read them: c = the lock, e = the next snapshot id, i = the apply observers,
// j() = the current snapshot.
package q1

import androidx.compose.runtime.snapshots.Snapshot

object n_2 {
    @JvmField val c: Any = Any()
    @JvmField var e: Long = 1L
    @JvmField val i: MutableList<Any?> = ArrayList()

    @JvmStatic
    fun j(): f_2 = f_2(Snapshot.current)
}
