// Stand-in for Compose ui's SemanticsPropertyReceiver under an invented readable name: the real one (Kotlin
// callers only).
package app.dispatch

typealias SemanticsReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
