/*
 * Runs one of two walk-session actions when invoked. Kind 0 passes an ActionCoroutine for the
 * session to LifecycleLaunch.launch. Any other kind shares the walk under a resolved name, or
 * shows a message when sharing is not allowed.
 */
package app.ui2

import com.solleza.strengthbuilder.model.WalkSession
import com.solleza.strengthbuilder.model.isOutdoor
import app.geo.LifecycleLaunch
import app.user.AppViewModel
import app.user.MealState

class ShareWalkAction(
    val viewModel: AppViewModel,
    val session: WalkSession,
    val kind: Int
) : xi.a_2 {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val session = this.session
                val viewModel = this.viewModel
                LifecycleLaunch.launch(viewModel, ActionCoroutine(viewModel, session, null, 13))
                return ki.q_2.a
            }
            else -> {
                val viewModel = this.viewModel
                val uiState = viewModel.uiState
                val session = this.session
                // Fewer than two route points, or a walk that is not outdoor, leads to the message
                // instead.
                if (session.isOutdoor() && session.route.size >= 2) {
                    var displayName = (uiState.value as MealState).displayName
                    if (gj.i.K0(displayName)) {
                        displayName = (uiState.value as MealState).accountName
                    }
                    // The name falls back from displayName to accountName when K0 holds, and to
                    // "Walker" when K0 holds for both.
                    val sharedName = if (gj.i.K0(displayName)) "Walker" else displayName
                    LifecycleLaunch.launch(viewModel, ProfileActionContinuation(viewModel, session, sharedName, null, 13))
                } else {
                    viewModel.showMessage("Only outdoor walks with a route can be shared")
                }
                return ki.q_2.a
            }
        }
    }
}
