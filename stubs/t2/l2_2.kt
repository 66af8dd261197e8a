// Stand-in for Compose UI's ViewConfiguration under its lost name (Kotlin callers only): the real interface.
package t2

typealias l2_2 = androidx.compose.ui.platform.ViewConfiguration
