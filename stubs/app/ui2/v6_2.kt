// Stand-in for the restart lambda of the app's walk screen (SharedHelpers.WalkScreen) under its lost name.
package app.ui2

import androidx.compose.runtime.Composer
import app.result.SharedHelpers
import app.user.WalkViewModel

class v6_2(
    @JvmField val userWeight: Float, @JvmField val userHeight: Float, @JvmField val stepGoal: Int,
    @JvmField val onWalkSaved: (Any?) -> Unit, @JvmField val onWalkDiscarded: (Any?) -> Unit, @JvmField val onBack: () -> Unit,
    @JvmField val viewModel: WalkViewModel, @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        SharedHelpers.WalkScreen(userWeight, userHeight, stepGoal, onWalkSaved, onWalkDiscarded, onBack, viewModel,
            c1.m0_2.of(composer as Composer), c1.u_2.M(changed or 1))
        return Unit
    }
}
