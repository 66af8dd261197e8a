// Stand-in for foundation's LazyListState under its lost name (Kotlin callers only): the real class.
package b0

typealias f0_2 = androidx.compose.foundation.lazy.LazyListState
