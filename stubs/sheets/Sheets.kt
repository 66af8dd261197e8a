package sheets

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Stand-in for material3's SheetValue, AnchoredDraggableState, SheetState, DatePickerState and TooltipState: where a bottom sheet rests. */
enum class SheetPosition { Hidden, PartiallyExpanded, Expanded }

/** A sheet's anchored position; [confirm] may refuse a move. */
class AnchoredState(initial: SheetPosition, private val confirm: (SheetPosition) -> Boolean = { true }) {
    var current by mutableStateOf(initial)

    fun confirmValueChange(target: SheetPosition): Boolean = confirm(target)
}

/** A bottom sheet's state. */
class BottomSheetModel(val anchoredState: AnchoredState = AnchoredState(SheetPosition.Hidden)) {
    fun expand() {
        anchoredState.current = SheetPosition.Expanded
    }
}

/** A date picker's state: the picked day as UTC midnight millis, null when none. */
class DatePickerModel(initial: Long? = null) {
    var selectedDateMillis by mutableStateOf(initial)
}

/** A popup's state. */
class PopupModel(showing: Boolean = false) {
    private var showing by mutableStateOf(showing)

    fun isShowing(): Boolean = showing

    fun show() {
        showing = true
    }

    fun dismiss() {
        showing = false
    }
}
