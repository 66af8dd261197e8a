package app.actions

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import selection.SelectionSnapshot

/** Stand-in for Compose foundation's text selection (SelectionManager, SelectionLayout, Selectable): the text layout a selection is made in. */
class SelectionLayout(val result: TextLayoutResult? = null)

/** The selected range, observable. */
class SelectionState {
    val range = mutableStateOf<TextRange?>(null)
}

/** Keeps the current selection. */
class SelectionManager {
    val state = SelectionState()
}

/** Handles selection gestures for one selectable. */
class SelectionDelegate

/** A selection captured for a selectable: the manager, its layout, delegate and snapshot. */
data class SelectionResult(
    val manager: SelectionManager,
    val layout: SelectionLayout,
    val delegate: SelectionDelegate,
    val snapshot: SelectionSnapshot,
)
