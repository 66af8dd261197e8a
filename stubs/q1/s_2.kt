// Stand-in for Compose runtime's Snapshot under its lost name, as the inlined Snapshot.withoutReadObservation reads
// it: static e = the current thread's snapshot, e = its read observer, h = make a non-observing snapshot current
// (returns it), k = restore. Hands on to the real Snapshot.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package q1

import androidx.compose.runtime.snapshots.Snapshot

class s_2 private constructor(@JvmField val real: Snapshot) {
    fun e(): ((Any) -> Unit)? = real.readObserver

    companion object {
        private fun of(snapshot: Snapshot?): s_2? = snapshot?.let(::s_2)

        fun e(): s_2? = of(Snapshot.currentThreadSnapshot)

        fun h(snapshot: s_2?): s_2? = of(Snapshot.makeCurrentNonObservable(snapshot?.real))

        fun k(snapshot: s_2?, nonObservable: s_2?, observer: ((Any) -> Unit)?) {
            Snapshot.restoreNonObservable(snapshot?.real, nonObservable!!.real, observer)
        }
    }
}
