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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.i18n.LocalStrings
import app.input.DispatchFunction
import app.profile3.NavigateLambda
import app.ui2.LeaderboardUserClick
import app.ui2.RowContent
import app.user.LeaderboardMode
import app.user.SearchViewModel
import com.google.firebase.auth.FirebaseAuth
import com.solleza.strengthbuilder.model.LeaderboardUser
import j9.f0_2
import j9.k_2
import q.m_2

/**
 * The leaderboard route: a chip per mode (DispatchFunction kind 8 switches SearchViewModel's), then the mode's walkers
 * as the first commit's leaderboard rows (RowContent); a walker's picture opens their profile (LeaderboardUserClick
 * through NavigateLambda).
 */
class LeaderboardDestination(val navController: f0_2) : @Composable (m_2, k_2) -> Unit {
    @Composable
    override fun invoke(scope: m_2, entry: k_2) {
        val viewModel: SearchViewModel = viewModel()
        val state by viewModel.state.collectAsState()
        val strings = LocalStrings.current
        val setMode = remember(viewModel) {
            DispatchFunction(1, viewModel, SearchViewModel::class.java, "setMode", "setMode(Lapp/user/LeaderboardMode;)V", 0, 8)
        }
        val openProfile = remember(navController) { NavigateLambda(navController, 1) }
        val myUid = FirebaseAuth.getInstance().currentUser?.uid
        Column(Modifier.fillMaxSize()) {
            Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
            Text("Leaderboard", Modifier.padding(horizontal = 18.dp, vertical = 8.dp), style = MaterialTheme.typography.headlineMedium)
            Row(Modifier.padding(horizontal = 18.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (mode in LeaderboardMode.entries) {
                    FilterChip(selected = state.mode == mode, onClick = { setMode.invoke(mode) },
                        label = { Text(if (mode == LeaderboardMode.GLOBAL) "Global" else "Friends") })
                }
            }
            val users = (if (state.mode == LeaderboardMode.GLOBAL) state.globalUsers else state.friendUsers).filterIsInstance<LeaderboardUser>()
            LazyColumn(Modifier.weight(1f)) {
                if (users.isEmpty()) item { Text("No walkers here yet.", Modifier.padding(18.dp)) }
                itemsIndexed(users, key = { _, user -> user.uid }) { index, user ->
                    val onPicture = remember(user) { LeaderboardUserClick(openProfile, user, 0) }
                    RowContent({ onPicture() }, user.uid == myUid, strings, user, null, false, {}, index + 1).invoke()
                }
            }
        }
    }
}
