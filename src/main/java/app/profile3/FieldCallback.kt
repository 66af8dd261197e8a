package app.profile3

import android.widget.Toast
import app.geo.LifecycleLaunch
import app.routes.SuspendTaskContinuation
import app.user.AppViewModel
import app.user.WalkViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.user.ChatViewModel
import com.solleza.strengthbuilder.model.WalkSession
import j9.f0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The walk summary's end of a session: [kind] 0 (Done) pays the finished walk's coins into the wallet, closes its
 * summary and stores it as a new session through the first commit's WalkSessionCallback, 1 (Delete this walk)
 * deletes the entry its stop stored ([viewModel]'s deleteSession; one it can't delete is kept, with a message); either
 * way the walk screen closes.
 */
class FieldCallback(
    val header: AppViewModel,
    val viewModel: WalkViewModel,
    val navController: f0_2,
    val kind: Int,
) : (WalkSession) -> Unit {
    override fun invoke(session: WalkSession) {
        if (kind == 0) {
            viewModel.finishWalk()
            viewModel.dismissSummary()
            // The walk's save with its coins (SuspendTaskContinuation kind 15: walkService.api.submitWalk).
            val uid = header.repo.auth.currentUser?.uid
            if (uid != null) LifecycleLaunch.launch(viewModel, SuspendTaskContinuation(uid, session, viewModel, null, 15) as suspend CoroutineScope.() -> Unit)
            // Stores the session, resets the chat's open thread and closes the walk screen (the first commit's callback).
            val chat = ViewModelProvider(navController.context as ViewModelStoreOwner)[ChatViewModel::class.java]
            WalkSessionCallback(header, chat, navController).invoke(session)
        } else {
            val context = navController.context
            // Once deleted it leaves the listed walks too: its delete's change can come too soon after the reload that
            // listed it (at most one in 4 s) to reload them.
            viewModel.deleteSession(session, { Toast.makeText(context, AppViewModel.REMOVE_FAILED, Toast.LENGTH_SHORT).show() }) {
                header.stateFlow.update { s -> s.copy(walkSessions = s.walkSessions.filter { it.id != session.id }) }
            }
            navController.n()
        }
    }
}
