// Stand-in for Compose runtime's MutableSnapshot under its lost name, as the inlined Snapshot.withMutableSnapshot
// uses it: C = takeNestedMutableSnapshot(readObserver, writeObserver), j = enter it (gives the previous snapshot),
// w = apply (leaving it first), its d = check, c = dispose. Hands on to the real MutableSnapshot.
package q1

import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotApplyResult

@Suppress("UNCHECKED_CAST")
@OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
open class b_2(@JvmField val mutable: MutableSnapshot) : f_2(mutable) {
    private var entered = false
    private var previous: Snapshot? = null

    fun C(readObserver: Any?, writeObserver: Any?): b_2? = b_2(
        mutable.takeNestedMutableSnapshot(readObserver as ((Any) -> Unit)?, writeObserver as ((Any) -> Unit)?)
    )

    // The first commit's restore (f_2.q) is left to w and c, which leave the snapshot before applying or disposing.
    fun j(): f_2? {
        previous = mutable.unsafeEnter()
        entered = true
        return previous?.let(::f_2)
    }

    private fun leave() {
        if (entered) {
            entered = false
            mutable.unsafeLeave(previous)
        }
    }

    fun w(): Applied {
        leave()
        return Applied(mutable.apply())
    }

    fun c() {
        leave()
        mutable.dispose()
    }

    class Applied(@JvmField val real: SnapshotApplyResult) {
        fun d() = real.check()
    }
}
