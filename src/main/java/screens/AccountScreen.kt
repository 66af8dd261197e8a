package screens

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.DirectionsWalk
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Restaurant
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import app.i18n.AppStrings
import app.i18n.LocalStrings
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.IconButton
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.profile3.NavigateLambda
import app.profile3.SocialLambda
import app.log.runSuspendingRequest
import app.routes.WalkNavigationAction
import app.screens.ComposableItemLambda
import maps.internal.ViewModelScreen
import app.profile3.NavigationAction
import app.profile3.ProfileLambda
import app.profile3.ScreenKind
import app.profile3.HistoryLambda
import app.ui2.DailyNutritionScreen
import app.user.ChatViewModel
import app.user.AppViewModel
import app.user.MealState
import app.user.WalkSessionUiState
import app.user.WalkViewModel
import j9.f0_2
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

object AccountScreen {
    /**
     * The signed-in shell: the bottom tabs (ScreenKind) and the navigation host they switch, the
     * view models the destinations share, and the runtime permissions the walk tracking needs,
     * asked for once when the shell first shows. A user id arriving in [pendingLink] (a deep link)
     * opens that user's profile route, then [clearLink] empties it.
     */
    @JvmStatic
    @Composable
    fun accountScreen(signOut: () -> Any?, pendingLink: StateFlow<String?>, clearLink: () -> Any? = {}) {
        val strings = LocalStrings.current
        val navController = rememberMainNavController()
        val viewModel: AppViewModel = viewModel()
        val walkViewModel: WalkViewModel = viewModel()
        val chatViewModel: ChatViewModel = viewModel()
        val sessionState = collectedState(walkViewModel.uiState)
        val userState = collectedState(viewModel.uiState)
        val link by pendingLink.collectAsState()
        LaunchedEffect(link) {
            val uid = link
            if (!uid.isNullOrBlank()) {
                // Waits for the host to set the graph (its start destination on the back stack).
                navController.currentBackStackEntryFlow.first()
                navController.navigate("user_profile/$uid")
                clearLink()
            }
        }
        RequestShellPermissions()
        Scaffold(
            containerColor = MaterialTheme.colorScheme.background,
            bottomBar = { BottomTabs(navController, strings) },
        ) { padding ->
            NavHost(
                navController = navController,
                startDestination = ScreenKind.TODAY.route,
                modifier = Modifier.padding(padding),
                builder = shellGraph(navController, strings, viewModel, walkViewModel, chatViewModel, sessionState, userState) { signOut() },
            )
        }
    }

    /**
     * The routes the shell opens until ScreenContent's kind 0 compiles (then
     * app.profile3.MainScaffoldContent, whose NavHost takes mainNavGraph, replaces this host): every
     * route of kind 0, the ones whose screens compile built as kind 0 builds them (the same
     * destination classes and screens, navigation actions and their kinds), the others as pages
     * that name the route and go back.
     */
    private fun shellGraph(
        navController: f0_2,
        strings: AppStrings,
        viewModel: AppViewModel,
        walkViewModel: WalkViewModel,
        chatViewModel: ChatViewModel,
        sessionState: MutableState<WalkSessionUiState>,
        userState: MutableState<MealState>,
        onFinish: () -> Unit,
    ): NavGraphBuilder.() -> Unit = {
        val nav = navController
        // Kind 0: ScreenLambda(viewModel, state, walkViewModel, navController), kind 0, whose start
        // action is ActionRunner's kind 7 (below as startWalk).
        composable(ScreenKind.TODAY.route) {
            runSuspendingRequest(
                viewModel,
                remember(nav) { { startWalk(walkViewModel, sessionState, nav) } },
                remember(nav) { NavigationAction(nav, 1) },
                sessionState.value.isRunning,
                remember(nav) { NavigationAction(nav, 2) },
            )
        }
        // Kind 0: DestinationLambda(viewModel, 5).
        composable(ScreenKind.NUTRITION.route) { DailyNutritionScreen(viewModel) }
        // Kind 0: SocialLambda(chatViewModel, navController), kind 1, and SocialLambda(navController,
        // chatViewModel), kind 0, for a user's profile (below). The destination classes are called
        // directly: wrapped in m1.g_2 a class's composable invoke is reached through Function4's, which
        // the Compose compiler leaves without a bridge in a class implementing a composable function type.
        composable(ScreenKind.SOCIAL.route) { entry ->
            remember(nav) { SocialLambda(chatViewModel, nav) }.invoke(q.m_2.of(this), j9.k_2.of(entry))
        }
        // Kind 0: one WalkNavigationAction for the explore tab and both maps.
        val routeAction = WalkNavigationAction(walkViewModel, nav, c1.h1_2.of(sessionState), 7)
        composable(ScreenKind.EXPLORE.route) { entry ->
            remember(nav) { ComposableItemLambda(routeAction, nav, c1.h1_2.of(userState), 1) }.invoke(q.m_2.of(this), j9.k_2.of(entry))
        }
        // Kind 0: ProfileLambda(viewModel, callback, navController, 1) and 0.
        composable(ScreenKind.PROFILE.route) { entry ->
            remember(nav) { ProfileLambda(viewModel, onFinish, nav, 1) }.invoke(q.m_2.of(this), j9.k_2.of(entry))
        }
        composable("settings") { entry ->
            remember(nav) { ProfileLambda(viewModel, onFinish, nav, 0) }.invoke(q.m_2.of(this), j9.k_2.of(entry))
        }
        // Kind 0: HistoryLambda(viewModel, navController, kind): 0 insights, 1 achievements, 2
        // reminders, 3 the walk history.
        for ((route, kind) in listOf("insights" to 0, "achievements" to 1, "reminders" to 2, "walk_history" to 3)) {
            composable(route) { entry ->
                remember(nav) { HistoryLambda(viewModel, nav, kind) }.invoke(q.m_2.of(this), j9.k_2.of(entry))
            }
        }
        // Kind 0: DestinationLambda(navController, 2).
        composable("blocked") {
            ViewModelScreen(null, remember(nav) { NavigateLambda(nav, 1) }, remember(nav) { NavigationAction(nav, 14) })
        }
        composable("walk_session") {
            val session = sessionState.value
            RoutePage("Walk", nav) { Text("${session.steps} ${strings.stepsUnit()}", color = MaterialTheme.colorScheme.onBackground) }
        }
        for ((route, title) in listOf(
            "global_map" to "Global map", "territory_map" to "Territory",
            "admin" to strings.adminPanel(), "admin_roles" to strings.adminPanel(), "feedback" to "Feedback",
            "shop" to "Shop",
            "cosmetics" to "Cosmetics", "identity" to "Identity",
        )) {
            composable(route) { RoutePage(title, nav) {} }
        }
        composable("user_profile/{uid}", listOf(navArgument("uid") { type = NavType.StringType })) { entry ->
            remember(nav) { SocialLambda(nav, chatViewModel) }.invoke(q.m_2.of(this), j9.k_2.of(entry))
        }
    }

    // ActionRunner's kind 7 (the today tab's start): a walk not yet finished stops recording and
    // drops its planned route, then the walk session opens.
    private fun startWalk(walkViewModel: WalkViewModel, sessionState: MutableState<WalkSessionUiState>, nav: f0_2) {
        if (!sessionState.value.sessionSaved) walkViewModel.setPlannedRoute(emptyList())
        f0_2.m(nav, "walk_session", null, 6)
    }

    /**
     * The shell's navigation controller: a j9.f0_2 (the navigation graph's destinations cast the
     * controller to it), kept across configuration changes like rememberNavController's.
     */
    @Composable
    fun rememberMainNavController(): f0_2 {
        val context = LocalContext.current
        return rememberSaveable(
            saver = Saver<f0_2, Bundle>(
                save = { it.saveState() },
                restore = { state -> f0_2.create(context).apply { restoreState(state) } },
            ),
        ) { f0_2.create(context) }
    }

    /** The runtime permissions the shell asks for: activity recognition (API 29+), fine location, notifications (API 33+). */
    @JvmStatic
    fun shellPermissions(sdk: Int = Build.VERSION.SDK_INT): List<String> = buildList {
        if (sdk >= 29) add(Manifest.permission.ACTIVITY_RECOGNITION)
        add(Manifest.permission.ACCESS_FINE_LOCATION)
        if (sdk >= 33) add(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** Asks once, when the shell first shows, for those of [shellPermissions] not yet granted. */
    @Composable
    private fun RequestShellPermissions() {
        val context = LocalContext.current
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {}
        val asked = rememberSaveable { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            val missing = shellPermissions().filter { !isGranted(context, it) }
            if (!asked.value && missing.isNotEmpty()) {
                asked.value = true
                launcher.launch(missing.toTypedArray())
            }
        }
    }

    private fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** A Compose state holding [flow]'s latest value, for the destinations that read a MutableState. */
    @Composable
    private fun <T> collectedState(flow: StateFlow<T>): MutableState<T> {
        val state = remember(flow) { mutableStateOf(flow.value) }
        LaunchedEffect(flow) { flow.collect { state.value = it } }
        return state
    }

    private fun tabIcon(tab: ScreenKind): ImageVector = when (tab) {
        ScreenKind.TODAY -> Icons.Filled.DirectionsWalk
        ScreenKind.NUTRITION -> Icons.Filled.Restaurant
        ScreenKind.SOCIAL -> Icons.Filled.People
        ScreenKind.EXPLORE -> Icons.Filled.Explore
        ScreenKind.PROFILE -> Icons.Filled.Person
    }

    private fun tabLabel(tab: ScreenKind, strings: AppStrings): String = when (tab) {
        ScreenKind.TODAY -> strings.today()
        ScreenKind.NUTRITION -> strings.nutrition()
        ScreenKind.SOCIAL -> strings.social()
        ScreenKind.EXPLORE -> "Explore"
        ScreenKind.PROFILE -> strings.profile()
    }

    /** Switching tabs keeps one entry per tab above the start destination, each tab's state saved. */
    @JvmStatic
    fun openTab(navController: NavHostController, tab: ScreenKind) {
        navController.navigate(tab.route) {
            popUpTo(navController.graph.findStartDestination().id) { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
    }

    @Composable
    private fun BottomTabs(navController: NavHostController, strings: AppStrings) {
        val entry by navController.currentBackStackEntryAsState()
        val current = entry?.destination?.route
        NavigationBar(containerColor = MaterialTheme.colorScheme.surface) {
            for (tab in ScreenKind.entries) {
                NavigationBarItem(
                    selected = current == tab.route,
                    onClick = { openTab(navController, tab) },
                    icon = { Icon(tabIcon(tab), contentDescription = null) },
                    label = { Text(tabLabel(tab, strings)) },
                )
            }
        }
    }

    // A route whose screen does not compile yet: its title, [content], and an arrow back.
    @Composable
    private fun RoutePage(title: String, nav: f0_2, content: @Composable () -> Unit) {
        Column(
            modifier = Modifier.fillMaxSize().padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            IconButton(onClick = { nav.n() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            Text(title, color = MaterialTheme.colorScheme.onBackground, fontSize = 24.sp)
            content()
        }
    }
}
