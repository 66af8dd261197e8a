// Stand-in for Compose UI's PlatformTextInputSessionScope under its lost name (Kotlin callers only): the real
// interface.
package t2

typealias n0_2 = androidx.compose.ui.platform.PlatformTextInputSessionScope
