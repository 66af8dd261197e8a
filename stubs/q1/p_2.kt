// Stand-in for Compose runtime's SnapshotMutableState under its lost name: IS-A the real one; b() = policy.
// c1.h1_2's wrappers of the library's states are ones.
package q1

import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.SnapshotMutationPolicy

interface p_2<T> : SnapshotMutableState<T> {
    fun b(): SnapshotMutationPolicy<T> = policy
}
