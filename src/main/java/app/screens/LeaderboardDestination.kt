/*
 * Shows the leaderboard route. The view model's state flow is collected into Compose state, one
 * filter chip per LeaderboardMode switches the mode through setMode, and the rows list the global
 * or friend users for that mode. The loading collectors start once per view model inside a
 * LaunchedEffect and stop when it leaves composition. A tap on a row's picture goes through onOpen
 * to openProfile.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.i18n.LocalStrings
import app.input.DispatchFunction
import app.profile3.NavigateLambda
import app.ui2.LeaderboardItemContent
import app.user.FlowCollectCoroutine
import app.user.LeaderboardMode
import app.user.LeaderboardUiState
import app.user.SearchViewModel
import j9.f0_2
import j9.k_2
import kotlinx.coroutines.launch
import q.m_2

/**
 * The leaderboard route: a chip per mode (DispatchFunction kind 8 switches SearchViewModel's), then the mode's walkers
 * as the first commit's leaderboard rows (LeaderboardItemContent: a friend's unfollow is CallbackAction 9, a walker's
 * picture opens their profile through NavigateLambda). The first commit's collectors load the board
 * (FlowCollectCoroutine: each sign-in and each refresh signal runs AuthStateCollector's load).
 */
class LeaderboardDestination(val navController: f0_2) : @Composable (m_2, k_2) -> Unit {
    @Composable
    override fun invoke(scope: m_2, entry: k_2) {
        val viewModel: SearchViewModel = viewModel()
        // collectSearch is launched as a child coroutine before awaitChannel suspends the effect's
        // own coroutine, so both run at once and both are cancelled with the effect.
        LaunchedEffect(viewModel) {
            val collectors = FlowCollectCoroutine(viewModel)
            launch { collectors.collectSearch() }
            collectors.awaitChannel()
        }
        val boardState = viewModel.state.collectAsState()
        val state by boardState
        val currentUserState = remember(boardState) { c1.h1_2.of(boardState as MutableState<LeaderboardUiState>) }
        // Remembered per view model so every chip calls one setter, passing the tapped mode.
        val setMode = remember(viewModel) {
            DispatchFunction(1, viewModel, SearchViewModel::class.java, "setMode", "setMode(Lapp/user/LeaderboardMode;)V", 0, 8)
        }
        val openProfile = remember(navController) { NavigateLambda(navController, 1) }
        val onOpen = remember(openProfile) { xi.c_2 { uid -> openProfile(uid) } }
        val strings = LocalStrings.current
        Column(Modifier.fillMaxSize()) {
            Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
            Text("Leaderboard", Modifier.padding(horizontal = 18.dp, vertical = 8.dp), style = MaterialTheme.typography.headlineMedium)
            Row(Modifier.padding(horizontal = 18.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Chips follow the enum's declaration order. GLOBAL gets the global label and
                // every other mode gets the friends label.
                for (mode in LeaderboardMode.entries) {
                    FilterChip(selected = state.mode == mode, onClick = { setMode.invoke(mode) },
                        label = { Text(if (mode == LeaderboardMode.GLOBAL) strings.modeGlobal() else strings.friendsTab()) })
                }
            }
            // What a friend change reports (FriendRequestRemoval: "Removed").
            state.toast?.let { Text(it, Modifier.padding(horizontal = 18.dp, vertical = 4.dp), color = MaterialTheme.colorScheme.primary) }
            // Any mode other than GLOBAL shows friendUsers.
            val users = if (state.mode == LeaderboardMode.GLOBAL) state.globalUsers else state.friendUsers
            // Rebuilt only when the list or the mode changes, so the rows are not recreated on
            // unrelated state updates such as a toast.
            val rows = remember(users, state.mode) {
                m1.g_2(LeaderboardItemContent(users, state.mode, null, viewModel, onOpen, currentUserState), true, -1310390224)
            }
            // The weight gives the list whatever height the header and chips leave.
            LazyColumn(Modifier.weight(1f)) {
                // An empty list shows one placeholder item; the rows call below then adds nothing
                // because its count is zero.
                if (users.isEmpty()) item { Text("No walkers here yet.", Modifier.padding(18.dp)) }
                b0.j_2.of(this).q(users.size, null, null, rows)
            }
        }
    }
}
