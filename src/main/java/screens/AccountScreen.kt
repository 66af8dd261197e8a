package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DirectionsWalk
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Insights
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.i18n.AppStrings
import app.i18n.LocalStrings
import kotlinx.coroutines.flow.StateFlow

object AccountScreen {
    /**
     * The signed-in shell: the bottom tabs and the navigation host they switch. A user id arriving in
     * [pendingLink] (a deep link) opens that user's profile route, then [clearLink] empties it.
     */
    @JvmStatic
    @Composable
    fun accountScreen(signOut: () -> Any?, pendingLink: StateFlow<String?>, clearLink: () -> Any? = {}) {
        val strings = LocalStrings.current
        val navController = rememberNavController()
        val link by pendingLink.collectAsState()
        LaunchedEffect(link) {
            val uid = link
            if (!uid.isNullOrBlank()) {
                navController.navigate("user_profile/$uid")
                clearLink()
            }
        }
        Scaffold(
            containerColor = MaterialTheme.colorScheme.background,
            bottomBar = { BottomTabs(navController, strings) },
        ) { padding ->
            NavHost(
                navController = navController,
                startDestination = Tab.ACTIVITY.route,
                modifier = Modifier.padding(padding),
            ) {
                for (tab in Tab.entries) {
                    composable(tab.route) {
                        if (tab == Tab.SETTINGS) AccountSection(strings, signOut) else TabTitle(tab.label(strings))
                    }
                }
                composable("user_profile/{uid}") { entry ->
                    TabTitle(entry.arguments?.getString("uid") ?: "")
                }
            }
        }
    }

    /** The five top-level destinations, in the order of the bottom bar. */
    private enum class Tab(val route: String, val icon: ImageVector) {
        ACTIVITY("today", Icons.Filled.DirectionsWalk),
        SOCIAL("social", Icons.Filled.People),
        INSIGHTS("insights", Icons.Filled.Insights),
        HISTORY("history", Icons.Filled.History),
        SETTINGS("settings", Icons.Filled.Settings);

        fun label(strings: AppStrings): String = when (this) {
            ACTIVITY -> strings.activityTabLabel()
            SOCIAL -> strings.social()
            INSIGHTS -> strings.insights()
            HISTORY -> strings.history()
            SETTINGS -> strings.settings()
        }
    }

    @Composable
    private fun BottomTabs(navController: NavHostController, strings: AppStrings) {
        val entry by navController.currentBackStackEntryAsState()
        val current = entry?.destination?.route
        NavigationBar(containerColor = MaterialTheme.colorScheme.surface) {
            for (tab in Tab.entries) {
                NavigationBarItem(
                    selected = current == tab.route,
                    onClick = {
                        // Switching tabs keeps one entry per tab above the start destination.
                        navController.navigate(tab.route) {
                            popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                            launchSingleTop = true
                            restoreState = true
                        }
                    },
                    icon = { Icon(tab.icon, contentDescription = null) },
                    label = { Text(tab.label(strings)) },
                )
            }
        }
    }

    @Composable
    private fun TabTitle(title: String) {
        Column(
            modifier = Modifier.fillMaxSize().padding(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(title, color = MaterialTheme.colorScheme.onBackground, fontSize = 24.sp)
        }
    }

    @Composable
    private fun AccountSection(strings: AppStrings, signOut: () -> Any?) {
        Column(
            modifier = Modifier.fillMaxSize().padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(strings.account(), color = MaterialTheme.colorScheme.onBackground, fontSize = 24.sp)
            Button(onClick = { signOut() }) {
                Text(strings.signOut())
            }
        }
    }
}
