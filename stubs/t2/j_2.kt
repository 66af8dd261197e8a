// Stand-in for Compose UI's AndroidClipboardManager (an internal class) under its lost name (Kotlin callers only):
// the real ClipboardManager interface it implements, whose nativeClipboard is the platform clipboard.
package t2

typealias j_2 = androidx.compose.ui.platform.ClipboardManager
