// Stand-in for Compose runtime's DisposableEffectScope under its lost name (Kotlin callers only): the real class.
package c1

typealias f0_2 = androidx.compose.runtime.DisposableEffectScope
