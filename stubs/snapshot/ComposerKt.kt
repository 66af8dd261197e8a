// Stand-in for Compose runtime's SnapshotStateMap (mutableStateMapOf) under a readable look-alike name: a map whose
// reads and writes are snapshot state, so composables reading it recompose on put.
package snapshot

import androidx.compose.runtime.snapshots.SnapshotStateMap

class ComposerKt private constructor(private val map: SnapshotStateMap<Any?, Any?>) : MutableMap<Any?, Any?> by map {
    constructor() : this(SnapshotStateMap())
}
