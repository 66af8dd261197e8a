/*
 * Implements a two-parameter composable destination body that ignores both parameters and shows
 * one of four screens chosen by kind. Each screen receives header and a callback built from state
 * with a fixed integer code and cached by remember until state changes.
 */
package app.profile3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.screens.BackIconHolder
import app.ui2.MealScreen
import app.ui2.ReminderSettings
import app.ui3.AppUiScreen
import app.user.AppViewModel
import j9.f0_2
import j9.k_2
import q.m_2

/** Destination content; [kind] selects which screen is shown for [header]. */
class HistoryLambda(val header: AppViewModel, val state: f0_2, val kind: Int) :
    @Composable (m_2, k_2) -> Unit {
    @Composable
    override fun invoke(scope: m_2, entry: k_2) {
        // Kinds 0, 1 and 2 each have their own branch, and every other value, negatives included,
        // shows the meal screen.
        when (kind) {
            0 -> BackIconHolder(
                header,
                remember(state) { NavigationAction(state, 7) })

            1 -> AppUiScreen(header,
                remember(state) { NavigationAction(state, 8) })

            2 -> ReminderSettings(header, remember(state) { NavigationAction(state, 13) })
            else -> MealScreen(
                header,
                remember(state) { RouteNavigator(state, 4) })
        }
    }
}
