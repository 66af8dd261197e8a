// Stand-in for Compose runtime's snapshot globals (SnapshotKt) under a lost name, as the first commit's copies of
// the library's internals read them: c = the lock, e = the next snapshot id, i = the apply observers,
// j() = the current snapshot (a q1.b_2 when it is a mutable one).
package q1

import androidx.compose.runtime.snapshots.Snapshot

object n_2 {
    @JvmField val c: Any = Any()
    @JvmField var e: Long = 1L
    @JvmField val i: MutableList<Any?> = ArrayList()

    @JvmStatic
    fun j(): f_2 = Snapshot.current.let { if (it is androidx.compose.runtime.snapshots.MutableSnapshot) b_2(it) else f_2(it) }
}
