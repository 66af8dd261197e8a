// Stand-in for Compose ui-text's ImeOptions under its lost name (Kotlin callers only): the real class.
package i3

typealias j_2 = androidx.compose.ui.text.input.ImeOptions
