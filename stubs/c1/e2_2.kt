// Stand-in for Compose runtime's Recomposer.State under its lost name (Kotlin callers only): the real enum.
package c1

typealias e2_2 = androidx.compose.runtime.Recomposer.State
