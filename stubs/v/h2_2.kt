// Stand-in for foundation's ScrollScope under its lost name (its callers are Kotlin): the real interface.
package v

typealias h2_2 = androidx.compose.foundation.gestures.ScrollScope
