package app.profile3

import app.user.AppViewModel
import app.user.WalkViewModel
import app.util.launchTask
import com.solleza.strengthbuilder.model.WalkSession
import j9.f0_2

/**
 * The walk screen's save of a session: [kind] 0 stores a finished walk as a new session, 1 stores
 * the changes to a session already saved; either way the recording stops ([viewModel]), its summary closes and
 * the walk screen closes.
 */
class FieldCallback(
    val header: AppViewModel,
    val viewModel: WalkViewModel,
    val navController: f0_2,
    val kind: Int,
) : (WalkSession) -> Unit {
    override fun invoke(session: WalkSession) {
        viewModel.finishWalk()
        viewModel.dismissSummary()
        if (kind == 0) header.launchTask { header.addWalkSession(session) }
        else header.launchTask { header.updateWalkSession(session) }
        navController.n()
    }
}
