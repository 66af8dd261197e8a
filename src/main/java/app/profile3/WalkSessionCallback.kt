package app.profile3

import androidx.navigation.NavHostController
import app.user.AppViewModel
import app.user.ChatViewModel
import app.util.launchTask
import com.solleza.strengthbuilder.model.WalkSession

/** Stores a new walk session, then resets [chatViewModel] and pops the back stack. */
fun WalkSessionCallback(
    viewModel: AppViewModel,
    chatViewModel: ChatViewModel,
    navController: NavHostController
): (WalkSession) -> Unit = { session ->
    viewModel.launchTask { viewModel.addWalkSession(session) }
    chatViewModel.reset()
    navController.popBackStack()
}

/** Stores changes to an existing walk session, then resets [chatViewModel] and pops the back stack. */
fun WalkSessionUpdateCallback(
    viewModel: AppViewModel,
    chatViewModel: ChatViewModel,
    navController: NavHostController
): (WalkSession) -> Unit = { session ->
    viewModel.launchTask { viewModel.updateWalkSession(session) }
    chatViewModel.reset()
    navController.popBackStack()
}
