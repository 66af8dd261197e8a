package selection

import androidx.compose.ui.text.TextRange

/** Stand-in for Compose foundation's Selection: a selection as it was at one moment: its range and the layout it was made in. */
data class SelectionSnapshot(val range: TextRange?, val layout: Any?)
