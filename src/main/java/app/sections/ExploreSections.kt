package app.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import app.screens.ComposeItemLambda
import app.profile3.ComposableContent
import app.ui2.DeferredAction2
import androidx.compose.runtime.currentComposer
import app.ui2.DistanceChips
import app.ui2.DistanceRangeHint
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.i18n.LocalStrings
import app.ui2.RowContent
import app.viewmodel.ExploreViewModel
import com.google.firebase.auth.FirebaseAuth
import com.solleza.strengthbuilder.model.LeaderboardUser
import com.solleza.strengthbuilder.model.PopularRoute

/** The explore map page: the cells the user's walks discovered, then the community routes near the user. */
@Composable
fun ExploreMapSection(viewModel: ExploreViewModel, discoveredCells: Set<String>, landmarks: List<PopularRoute>, onCellClick: Function1<*, *>) {
    val state by viewModel.uiState.collectAsState()
    val colors = MaterialTheme.colorScheme
    @Suppress("UNCHECKED_CAST")
    val onWalk = onCellClick as (Any) -> Unit
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("${discoveredCells.size} cells discovered · ${state.progress.explorationXp} XP", color = colors.onBackground,
            fontWeight = FontWeight.SemiBold)
        // The loop builder: loops of the chosen length around the user, the ones through new cells first.
        val context = LocalContext.current
        // Saved with the page, as the loops found for the length are kept in the view model.
        val distanceKm = rememberSaveable { mutableIntStateOf(3) }
        val distance = remember(distanceKm) { c1.o1_2.of(distanceKm) }
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            // Allowed, the page reads what it now can (the routes near the user), as the setup step's grant does.
            if (result.values.any { it }) {
                viewModel.refresh()
                viewModel.recordVisitedCells(distance.f() * 1_000.0, discoveredCells)
            }
        }
        val findLoops = remember(viewModel, discoveredCells, launcher) {
            DeferredAction2(viewModel, discoveredCells, d.l_2.of(launcher), context, distance, 0)
        }
        Text("Loop routes", color = colors.onBackground, style = MaterialTheme.typography.titleLarge)
        DistanceChips(distance)
        DistanceRangeHint(distance)
        Button(onClick = { findLoops() }, enabled = !state.recsLoading) { Text("Find loops") }
        when {
            state.recsLoading -> Text("Finding loops\u2026", color = colors.onSurfaceVariant)
            state.recsMessage != null -> Text(state.recsMessage!!, color = colors.onSurfaceVariant)
            else -> {
                // The first commit's loop rows (ComposableContent kind 2: the card WalkScreenComponents.routeCard, whose
                // click ItemClickAction 7 hands the route to onCellClick).
                val rows = remember(state.recs, onCellClick) { ComposableContent(2, state.recs, onCellClick) }
                state.recs.forEachIndexed { index, route -> key(route.id) { rows.invoke(b0.d_2(), index, c1.m0_2.of(currentComposer), 0) } }
            }
        }
        Text("Routes near you", color = colors.onBackground, style = MaterialTheme.typography.titleLarge)
        val message = state.popularMessage ?: state.locationError.takeIf { state.location == null }
        when {
            state.popularLoading || state.locating -> Text("Looking for routes\u2026", color = colors.onSurfaceVariant)
            landmarks.isEmpty() -> Text(message ?: "No routes found here.", color = colors.onSurfaceVariant)
            else -> {
                // The first commit's route rows (ComposeItemLambda kind 5: the like through CallbackAction 6, Start this
                // route through ActionLambda 1, the card WalkScreenComponents.PopularRouteCard).
                val rows = remember(landmarks, viewModel, onWalk) { ComposeItemLambda(landmarks, onWalk, viewModel, 5) }
                landmarks.forEachIndexed { index, route -> key(route.id) { rows.invoke(null, index, c1.m0_2.of(currentComposer), 0) } }
            }
        }
    }
}

/** The explore leaderboard page: the week's top walkers, and the way to the whole board. */
@Composable
fun LeaderboardSection(viewModel: ExploreViewModel, leaderboard: List<LeaderboardUser>, onOpen: () -> Unit) {
    val strings = LocalStrings.current
    val myUid = FirebaseAuth.getInstance().currentUser?.uid
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(vertical = 8.dp)) {
        if (leaderboard.isEmpty()) Text("No walkers on the board yet.", Modifier.padding(16.dp))
        leaderboard.take(10).forEachIndexed { index, user ->
            key(user.uid) { RowContent(null, user.uid == myUid, strings, user, null, false, {}, index + 1).invoke() }
        }
        TextButton(onClick = onOpen, modifier = Modifier.padding(horizontal = 8.dp)) { Text(strings.viewLeaderboard()) }
    }
}

/** How many of a category's achievements are unlocked, with the summary line. */
@Composable
fun AchievementProgress(unlocked: Int, total: Int, summary: String) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text("$unlocked / $total unlocked", fontWeight = FontWeight.SemiBold)
        LinearProgressIndicator(progress = { if (total == 0) 0f else unlocked.toFloat() / total }, modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp))
        if (summary.isNotBlank()) Text(summary, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
