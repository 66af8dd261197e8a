// Stand-in for Compose runtime's ProduceStateScope under its lost name (Kotlin callers only): the real interface.
package c1

typealias x1_2 = androidx.compose.runtime.ProduceStateScope<Any?>
