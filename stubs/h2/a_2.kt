// Stand-in for Compose UI's HapticFeedback interface under its lost name (Kotlin callers only): the real interface.
package h2

typealias a_2 = androidx.compose.ui.hapticfeedback.HapticFeedback
