/*
 * Maps an integer kind to one of six destination screens. Owner is typed Any and cast in each
 * branch, so kinds 0 to 4 require an f0_2 and every other value requires an AppViewModel. Each
 * f0_2 branch wraps owner in navigation callbacks that are remembered and keyed on owner.
 */
package app.profile3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.log.ScreenWithBackNav
import app.result.FeedbackScreen
import app.ui2.AdminScreen
import app.ui2.DailyNutritionScreen
import app.ui3.showTabbedScreen
import app.user.AppViewModel
import j9.f0_2
import j9.k_2
import maps.internal.ViewModelScreen
import q.m_2

/** Destination content; [kind] selects which screen is shown for [owner]. */
class DestinationLambda(val owner: Any, val kind: Int) : @Composable (m_2, k_2) -> Unit {
    @Composable
    override fun invoke(scope: m_2, entry: k_2) {
        when (kind) {
            0 -> {
                // If the owner type does not match the kind, this cast throws ClassCastException
                // when the destination is composed.
                val self = owner as f0_2
                AdminScreen(remember(self) { NavigationAction(self, 5) }, null)
            }

            1 -> {
                val self = owner as f0_2
                FeedbackScreen(remember(self) { NavigationAction(self, 6) }, null)
            }

            2 -> {
                val self = owner as f0_2
                // The two callbacks come from different classes, and each has its own remember
                // call, so each is cached separately.
                ViewModelScreen(null,
                    remember(self) { NavigateLambda(self, 1) },
                    remember(self) { NavigationAction(self, 14) })
            }

            3 -> {
                val self = owner as f0_2
                showTabbedScreen(null, remember(self) { NavigationAction(self, 15) })
            }

            4 -> {
                val self = owner as f0_2
                // Codes 16 and 17 go to the two callback slots in argument order.
                ScreenWithBackNav(null,
                    remember(self) { NavigationAction(self, 16) },
                    remember(self) { NavigationAction(self, 17) })
            }

            else -> DailyNutritionScreen(owner as AppViewModel)
        }
    }
}
