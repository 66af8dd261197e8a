// Stand-in for Compose runtime's StateObject under its lost name (Kotlin callers only): the real interface.
package q1

typealias b0_2 = androidx.compose.runtime.snapshots.StateObject
