// Stand-in for foundation's Orientation under its lost name (its callers are Kotlin): the real enum.
package v

typealias k1_2 = androidx.compose.foundation.gestures.Orientation
