// Stand-in for Compose ui-text's EditCommand under its lost name: the real interface.
package i3

typealias i = androidx.compose.ui.text.input.EditCommand
