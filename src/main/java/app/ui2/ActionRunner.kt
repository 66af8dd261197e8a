package app.ui2

import androidx.compose.runtime.MutableState

/**
 * A menu item's click (kinds 3 to 6: the message menu's react, secondary, text and third items): runs
 * [action], then closes the menu through [menuState].
 */
class ActionRunner(
    val action: () -> Unit,
    val menuState: MutableState<Boolean>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        action()
        menuState.value = false
    }
}
