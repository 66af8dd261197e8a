// Stand-in for animation-core's AnimationVector under its lost name (its callers are Kotlin): the real class.
package r

typealias o_2 = androidx.compose.animation.core.AnimationVector
