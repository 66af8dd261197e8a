// Stand-in for Compose UI's keyboard controller implementation under its lost name (Kotlin callers only): the real
// SoftwareKeyboardController interface.
package t2

typealias k1_2 = androidx.compose.ui.platform.SoftwareKeyboardController
