@file:Suppress("UNCHECKED_CAST")

package app.profile3

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.user.AppViewModel
import app.user.ChatViewModel
import app.user.MealState
import app.user.StatsViewModel
import app.user.WalkSessionUiState
import c1.h1_2
import j9.f0_2

/**
 * The main shell's navigation graph: the builder real NavHost hands over goes to ScreenContent's
 * kind 0, which adds the tab routes and every other destination. [sessionState] holds the walk
 * being recorded, [userState] the signed-in user's state; [onFinish] is handed to the profile and
 * settings destinations. The controller must be the one rememberMainNavController makes.
 */
fun mainNavGraph(
    viewModel: AppViewModel,
    sessionState: MutableState<WalkSessionUiState>,
    chatViewModel: ChatViewModel,
    navController: NavHostController,
    walkViewModel: StatsViewModel,
    userState: MutableState<MealState>,
    onFinish: () -> Unit,
): NavGraphBuilder.() -> Unit {
    val graph = ScreenContent(
        viewModel,
        h1_2.of(sessionState) as h1_2<Any?>,
        walkViewModel,
        navController as f0_2,
        chatViewModel,
        h1_2.of(userState) as h1_2<Any?>,
        onFinish,
    )
    return { graph.invoke(this) }
}

