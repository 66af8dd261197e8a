// Stand-in for Compose ui's HapticFeedback under a readable look-alike name: the real one.
package h2

typealias ClickHandler = androidx.compose.ui.hapticfeedback.HapticFeedback
