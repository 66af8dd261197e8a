// Stand-in for Compose runtime's MutableSnapshot constructor (id, invalid, readObserver, writeObserver) under its
// lost name q1.b_2, as a factory beside the class: a real nested mutable snapshot taken with those observers.
@file:Suppress("UNCHECKED_CAST")

package q1

import androidx.compose.runtime.snapshots.Snapshot

fun b_2(id: Long, invalid: Any?, readObserver: ((Any?) -> Unit)?, writeObserver: ((Any?) -> Unit)?): b_2 =
    b_2(Snapshot.takeMutableSnapshot(readObserver as ((Any) -> Unit)?, writeObserver as ((Any) -> Unit)?))
