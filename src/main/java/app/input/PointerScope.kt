package app.input

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/** One gesture's pointer events (the real AwaitPointerEventScope), as the press and drag detectors read them. */
class PointerScope(val real: AwaitPointerEventScope)
