// Stand-in for foundation's Orientation under its lost name: the real one.
package app.anim

typealias k1_2 = androidx.compose.foundation.gestures.Orientation
