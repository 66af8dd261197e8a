// Stand-in for Compose animation's EnterExitState under its lost name: the real enum (Kotlin callers only).
package q

typealias f0_2 = androidx.compose.animation.EnterExitState
