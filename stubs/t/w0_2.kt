// Stand-in for foundation's Indication under its lost name (its callers are Kotlin): the real interface.
package t

typealias w0_2 = androidx.compose.foundation.Indication
