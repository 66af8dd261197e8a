// Stand-in for Compose UI's ClipboardManager under its lost name (Kotlin callers only): the real interface.
package t2

typealias c1_2 = androidx.compose.ui.platform.ClipboardManager
