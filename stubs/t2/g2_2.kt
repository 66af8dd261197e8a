// Stand-in for Compose UI's SoftwareKeyboardController under its lost name (Kotlin callers only): the real interface.
package t2

typealias g2_2 = androidx.compose.ui.platform.SoftwareKeyboardController
