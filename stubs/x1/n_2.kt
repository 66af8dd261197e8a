// Stand-in for Compose ui's FocusOwner(Impl) under its lost name: a FocusManager (x1.l_2) over the real one;
// g(direction, force) = moveFocus (FocusDirection's value: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down);
// c = its root focus target (none reachable here).
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package x1

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class n_2(@JvmField val real: FocusManager) : l_2, FocusManager by real {
    @JvmField val c: a0_2? = null

    fun g(direction: Int, force: Boolean): Boolean = real.moveFocus(when (direction) {
        1 -> FocusDirection.Next
        2 -> FocusDirection.Previous
        3 -> FocusDirection.Left
        4 -> FocusDirection.Right
        5 -> FocusDirection.Up
        6 -> FocusDirection.Down
        7 -> FocusDirection.Enter
        else -> FocusDirection.Exit
    })
}
