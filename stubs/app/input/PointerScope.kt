package app.input

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/** Stand-in for Compose ui's AwaitPointerEventScope, handing on to it: One gesture's pointer events (the real AwaitPointerEventScope), as the press and drag detectors read them. */
class PointerScope(val real: AwaitPointerEventScope)
