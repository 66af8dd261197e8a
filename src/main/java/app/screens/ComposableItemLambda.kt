/*
 * Builds the explore tab. It mirrors MapViewModel's state into a local state and reacts to the
 * user's walk sessions: it sets a fallback location, refreshes coverage and data, and claims the
 * tiles those walks crossed. A location step is shown while neither location permission is held,
 * and a grant through the launcher ends it and refreshes. Route rows hand a route's points to
 * routeAction, while the cards and buttons navigate through navController. The explore content
 * gets the rest of the column, or in landscape the measured page height inside a scrolling column.
 */
package app.screens

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.i18n.LocalStrings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import app.admin.ExploreTab
import app.challenge.ChallengeLambda
import app.profile3.NavigationAction
import app.user.MapViewModel
import app.user.MealState
import app.viewmodel.SetupUiState
import c1.h1_2
import com.solleza.strengthbuilder.model.PopularRoute
import com.solleza.strengthbuilder.model.RecommendedRoute
import j9.f0_2
import j9.k_2
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.TaskSuspendLambda
import app.geo.GeoHash
import q.m_2

/**
 * The explore tab (kind 1): the two maps (everyone's routes, the territory), the location step while location may not
 * be read (ChallengeLambda kind 5), then the first commit's explore screen (ChallengeLambda kind 4): the cells the
 * user's walks discovered with the routes others shared near the user, and the week's leaderboard. Walking a route
 * hands its points to [routeAction], which plans the walk and opens it.
 */
class ComposableItemLambda(
    val routeAction: (Any?) -> Any?,
    val navController: f0_2,
    val userState: h1_2<Any?>,
    val kind: Int,
) : @Composable (m_2, k_2) -> Unit {
    @Composable
    override fun invoke(scope: m_2, entry: k_2) {
        // viewModel() returns the instance kept by the current ViewModelStoreOwner, so every
        // recomposition works on the same view model.
        val viewModel: MapViewModel = viewModel()
        // The cast expects userState to hold a MealState; any other value throws a
        // ClassCastException here.
        val user = userState.value as MealState
        val context = LocalContext.current
        // Seeded with the current value so the first frame has data before the collector below
        // starts; the collector then keeps it in step until the effect leaves composition.
        val uiState = remember { mutableStateOf(viewModel.uiState.value) }
        LaunchedEffect(viewModel) { viewModel.uiState.collect { uiState.value = it } }
        // Reruns whenever the sessions list changes. The fallback is assigned first, so it is
        // already set when refresh runs.
        LaunchedEffect(user.walkSessions) {
            // The first point of the first session with a non-empty route, e.g. sessions [empty,
            // [A, B]] give A; null when no session has points.
            viewModel.fallbackLocation = user.walkSessions.firstOrNull { it.route.isNotEmpty() }?.route?.first()
            viewModel.refreshCoverage(user.walkSessions)
            viewModel.refresh()
        }
        // The tiles the user's walks passed through: those near the walker that are not theirs are claimed
        // (TaskSuspendLambda kind 18, ClaimTerritoryCoroutine).
        val visited = remember(user.walkSessions) { user.walkSessions.flatMapTo(HashSet()) { GeoHash.tileKeysAlongRoute(it.route) } }
        // The key is the rebuilt set, compared by equality, so a set with the same tile keys does
        // not restart the claim. An empty set skips it. The task runs in this effect's coroutine
        // and is cancelled with it.
        LaunchedEffect(visited) {
            if (visited.isNotEmpty()) (TaskSuspendLambda(viewModel, visited, null, 18) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
        val permissions = remember { setOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION) }
        // Recomputed on every recomposition; either fine or coarse location is enough.
        val granted = permissions.any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        // Only the first composition reads granted; later moves to step 1 come from the launcher
        // callback.
        val step = remember { mutableIntStateOf(if (granted) 1 else 0) }
        val setup = remember { mutableStateOf(SetupUiState()) }
        // The result maps each requested permission to whether it was granted. The setup state is
        // reset whatever the outcome, but only a grant of at least one permission moves the step
        // on and reloads. A full denial keeps step 0, so the setup step stays shown.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            setup.value = SetupUiState(false)
            if (result.values.any { it }) {
                step.intValue = 1
                viewModel.refresh()
            }
        }
        // Saved across recreation, so the explore tab that was picked survives rotation.
        val mode = rememberSaveable { mutableStateOf(ExploreTab.MAP) }
        // A shared route's use is counted by the route row's start (ActionLambda 1) before it gets here.
        val onWalk = remember(routeAction) {
            { route: Any -> routeAction.invoke(if (route is PopularRoute) route.points else (route as RecommendedRoute).points) }
        }
        // Remembered per navController so the card click lambdas keep their identity across
        // recompositions.
        val openGlobalMap = remember(navController) { NavigationAction(navController, 20) }
        val openTerritory = remember(navController) { NavigationAction(navController, 21) }
        val openLeaderboard = remember(navController) { { navController.navigate("leaderboard") } }
        // Built once per view model. Mode and uiState are handed over as state objects, so their
        // later values reach it without a rebuild.
        val explore = remember(viewModel) { ChallengeLambda({ viewModel.refresh() }, viewModel, onWalk, openLeaderboard, mode, uiState) }
        // The setup step gets the same launcher and step state, so a grant requested from it ends
        // the step through the callback above.
        val setupStep = remember(viewModel) { ChallengeLambda(context, viewModel, permissions, launcher, setup, step) }
        // The phone turned sideways leaves the explore screen no room under the header: the page scrolls then, and the
        // screen gets the page's height.
        val sideways = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Used to turn the column's measured pixel height into dp, e.g. 2000 px at density 2.5
        // gives 800.dp.
        val density = LocalDensity.current
        // Starts at 0.dp, so until the first measure a landscape explore box has no height.
        val page = remember { mutableStateOf(0.dp) }
        // onSizeChanged sits before verticalScroll in the chain, so it records the viewport height
        // rather than the scrolled content height.
        Column(Modifier.fillMaxSize().onSizeChanged { page.value = with(density) { it.height.toDp() } }
            .then(if (sideways) Modifier.verticalScroll(rememberScrollState()) else Modifier)) {
            // Keeps the header below the status bar.
            Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
            Text("Explore", Modifier.padding(horizontal = 18.dp, vertical = 8.dp), color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.headlineMedium)
            Row(Modifier.padding(horizontal = 18.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                MapCard("\ud83d\uddfa\ufe0f", "Global map", "Routes walked by everyone", Modifier.weight(1f)) { openGlobalMap.invoke() }
                MapCard("\ud83c\udff3\ufe0f", "Territory", "The ground you've claimed", Modifier.weight(1f)) { openTerritory.invoke() }
            }
            uiState.value.territoryMessage?.let {
                Text(it, Modifier.padding(horizontal = 18.dp, vertical = 6.dp), color = MaterialTheme.colorScheme.primary)
            }
            Row {
                TextButton(onClick = { navController.navigate("challenges") }, Modifier.padding(horizontal = 8.dp)) {
                    Text(LocalStrings.current.allChallenges())
                }
                TextButton(onClick = { navController.navigate("quotes") }) { Text("Quotes") }
            }
            // Location allowed since (the loop builder asks for it too), the step is done.
            if (step.intValue == 0 && !granted) Box(Modifier.padding(horizontal = 18.dp, vertical = 8.dp)) { setupStep.invoke(null) }
            // A scrolling column measures its children with unbounded height, so a weighted child
            // would not get the remaining space. Landscape therefore uses the measured page
            // height, and portrait weights the box to fill what is left under the header.
            Box(if (sideways) Modifier.height(page.value) else Modifier.weight(1f)) { explore.invoke(PaddingValues(0.dp)) }
        }
    }
}

/**
 * A map entry card: the whole surface is clickable, and the weight handed in by the row gives the
 * two cards equal widths.
 */
@Composable
private fun MapCard(emoji: String, title: String, subtitle: String, modifier: Modifier, onClick: () -> Unit) {
    Surface(modifier.clickable(onClick = onClick), shape = RoundedCornerShape(20.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(emoji, style = MaterialTheme.typography.headlineSmall)
            Text(title, color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
    }
}
