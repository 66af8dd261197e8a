// Stand-in for Compose runtime's SnapshotStateList under its lost name (Kotlin callers only): the real class.
package q1

typealias r_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
