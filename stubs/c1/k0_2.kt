// Stand-in for Compose runtime's CompositionContext under its lost name (Kotlin callers only): the real class.
package c1

typealias k0_2 = androidx.compose.runtime.CompositionContext
