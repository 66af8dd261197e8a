// Stand-in for foundation's FlingBehavior under its lost name: the real one.
package app.anim

typealias o0_2 = androidx.compose.foundation.gestures.FlingBehavior
