// Stand-in for Compose ui-text's DeleteSurroundingTextCommand under its lost name: the real class.
package i3

typealias e_2 = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
