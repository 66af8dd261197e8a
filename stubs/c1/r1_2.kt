// Stand-in for Compose runtime's ParcelableSnapshotMutableState under its lost name: r1_2(value, policy) is
// mutableStateOf(value, policy), a c1.h1_2 handing on to the real snapshot state.
@file:Suppress("UNCHECKED_CAST")

package c1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

class r1_2 private constructor(@JvmField val real: MutableState<Any?>) : h1_2<Any?>, MutableState<Any?> by real {
    constructor(value: Any?, policy: SnapshotMutationPolicy<*>) :
        this(mutableStateOf(value, policy as SnapshotMutationPolicy<Any?>))
}
