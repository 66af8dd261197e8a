package app.input

import androidx.compose.ui.input.pointer.PointerEventPass

/** Stand-in for Compose ui's PointerEventPass, handing on to it: The pass of the pointer events a detector waits on: Initial (before the children) or Main. */
object MutationPriority {
    val Initial: PointerEventPass = PointerEventPass.Initial
    val Main: PointerEventPass = PointerEventPass.Main
}
