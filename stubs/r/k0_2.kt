// Stand-in for foundation's MutatePriority under its lost name (Kotlin callers only): the real enum.
package r

typealias k0_2 = androidx.compose.foundation.MutatePriority
