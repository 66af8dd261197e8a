// Stand-in for Compose runtime's Snapshot under its lost name (Kotlin callers only): the real class.
package q1

typealias k_2 = androidx.compose.runtime.snapshots.Snapshot
