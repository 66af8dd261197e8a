package screens

import androidx.compose.ui.unit.dp
import androidx.activity.result.ActivityResultLauncher
import app.compose.ui.LauncherCallback
import app.compose.ui.a_2
import app.preferences.MediaPickerLauncher
import app.profile3.ThresholdSensor
import f.h_2
import app.profile3.MainScaffoldContent
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DirectionsWalk
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Restaurant
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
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
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import app.i18n.AppStrings
import app.i18n.LocalStrings
import app.profile3.ScreenKind
import app.profile3.mainNavGraph
import app.user.ChatViewModel
import app.user.AppViewModel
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
        // The bottom bar hides while a page scrolls on and shows when it scrolls back (ThresholdSensor).
        val barVisible = remember { mutableStateOf(true) }
        val scrollSensor = remember { ThresholdSensor(barVisible) }
        Scaffold(
            containerColor = MaterialTheme.colorScheme.background,
            bottomBar = { if (barVisible.value) BottomTabs(navController, strings) },
        ) { padding ->
            // The first commit's scaffold content: the NavHost over mainNavGraph. The bottom bar is
            // the Scaffold's own here, so no extra height.
            val noBarHeight = remember { mutableStateOf(0.dp) }
            MainScaffoldContent(navController, scrollSensor, sessionState, viewModel, chatViewModel, walkViewModel, userState, { signOut() }, noBarHeight)(padding)
        }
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
        // The request itself is MediaPickerLauncher kind 8 (the same permissions).
        val request = remember(launcher) {
            @Suppress("UNCHECKED_CAST")
            MediaPickerLauncher(LauncherCallback(a_2().also { it.a = h_2(launcher as ActivityResultLauncher<Any?>) }), 8)
        }
        val asked = rememberSaveable { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            val missing = shellPermissions().filter { !isGranted(context, it) }
            if (!asked.value && missing.isNotEmpty()) {
                asked.value = true
                request.invoke()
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

    /**
     * Switching tabs keeps one entry per tab above the start destination, each tab's state saved. A walker page's
     * Message opens the social tab in the start destination's place (the first commit's DispatchFunction 14), so the
     * start destination is put back first, the pages left saved as their tab's.
     */
    @JvmStatic
    fun openTab(navController: NavHostController, tab: ScreenKind) {
        val start = navController.graph.findStartDestination()
        if (navController.currentBackStack.value.none { it.destination.id == start.id }) {
            navController.navigate(start.route!!) { popUpTo(navController.graph.id) { saveState = true } }
        }
        navController.navigate(tab.route) {
            popUpTo(start.id) { saveState = true }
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
}
