/*
 * Builds one of two profile sections. The view model and the caller's actions lambda are passed
 * through unchanged. Navigation callbacks over state are remembered, so they keep the same
 * instances until state changes.
 */
package app.profile3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.widgets.ActionListSection
import app.ui.widgets.ActionSection
import app.user.AppViewModel
import j9.f0_2
import j9.k_2
import q.m_2

/** Destination content; [kind] selects which section is shown for [header]. */
class ProfileLambda(
    val header: AppViewModel,
    val actions: () -> Unit,
    val state: f0_2,
    val kind: Int,
) : @Composable (m_2, k_2) -> Unit {
    @Composable
    override fun invoke(scope: m_2, entry: k_2) {
        // Only 0 selects the action section, and every other value selects the list section.
        when (kind) {
            // Kind 0 passes four callbacks with codes 9, 10, 11 and 12, and argument position
            // alone ties each code to a slot. The list section gets nine: NavigationAction codes
            // 24 to 29, then RouteNavigator codes 0 to 2.
            0 -> ActionSection(
                header,
                actions,
                remember(state) { NavigationAction(state, 9) },
                remember(state) { NavigationAction(state, 10) },
                remember(state) { NavigationAction(state, 11) },
                remember(state) { NavigationAction(state, 12) })

            else -> ActionListSection(
                header,
                actions,
                remember(state) { NavigationAction(state, 24) },
                remember(state) { NavigationAction(state, 25) },
                remember(state) { NavigationAction(state, 26) },
                remember(state) { NavigationAction(state, 27) },
                remember(state) { NavigationAction(state, 28) },
                remember(state) { NavigationAction(state, 29) },
                remember(state) { RouteNavigator(state, 0) },
                remember(state) { RouteNavigator(state, 1) },
                remember(state) { RouteNavigator(state, 2) })
        }
    }
}
