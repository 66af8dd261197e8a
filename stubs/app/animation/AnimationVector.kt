// Stand-in for animation-core's AnimationVector1D under a lost name.
package app.animation

typealias AnimationVector = androidx.compose.animation.core.AnimationVector1D
