/*
 * Shows the blocked users. The model from viewModel() is reloaded in a LaunchedEffect, and its
 * uiState is collected into state. The Scaffold's LazyColumn redraws from that state: an optional
 * message first, then an empty notice, then one rounded row per user.
 */
package maps.internal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.screens.CallbackAction
import app.ui2.ComposableLambdaCacheC
import app.user.AppViewModel
import viewmodel.BlockedUsersViewModel

/**
 * The blocked users (BlockedUsersViewModel over users/{uid}/blockedUsers): each opens its profile through [onOpenUser]
 * (with the uid) and is unblocked with its button (CallbackAction kind 2: "Unblocked"); the arrow goes [onBack].
 */
@Composable
fun ViewModelScreen(@Suppress("UNUSED_PARAMETER") viewModel: AppViewModel?, onOpenUser: (String) -> Any?, onBack: () -> Any?) {
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so it outlives
    // recompositions and configuration changes.
    val model = viewModel<BlockedUsersViewModel>()
    // Read each time the page shows: kept with its tab, it lists one blocked on another tab meanwhile.
    LaunchedEffect(model) { model.load() }
    // Each new uiState value recomposes the list below.
    val state by model.uiState.collectAsState()
    Scaffold(
        containerColor = MaterialTheme.colorScheme.background,
        topBar = {
            // The first commit's bar: ScreenSectionContent 10 (the blocked-users title, its back icon running onBack).
            app.challenge.ScreenSectionContent({ onBack(); Unit }, 10).invoke(c1.m0_2.of(currentComposer), 0)
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding),
            contentPadding = PaddingValues(18.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // A non-null message shows as the first item, above the users.
            state.message?.let { item { Text(it, color = MaterialTheme.colorScheme.primary) } }
            // The empty notice waits until loading ends, so it does not flash before the first
            // load returns.
            if (!state.isLoading && state.users.isEmpty()) {
                item { Text("You haven't blocked anyone", color = MaterialTheme.colorScheme.onSurfaceVariant) }
            }
            // Keying rows by uid keeps their state stable as users are removed, but a duplicate
            // uid makes LazyColumn throw.
            items(state.users, key = { it.uid }) { user ->
                Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
                    // The clickable comes before the padding, so the whole padded row opens the
                    // profile, while the button keeps its own click.
                    Row(
                        Modifier.clickable { onOpenUser(user.uid) }.padding(14.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) takes the remaining width, which keeps the unblock button at
                        // the end of the row.
                        Text(user.name, color = MaterialTheme.colorScheme.onSurface, modifier = Modifier.weight(1f))
                        // The click object is remembered per model and user, so recompositions
                        // reuse it instead of building a new one.
                        OutlinedButton(onClick = remember(model, user) { CallbackAction(2, model, user) }) {
                            // The label is the shared unblockButton content, drawn with this
                            // button's row scope and change flags 0.
                            ComposableLambdaCacheC.unblockButton.invoke(z.x1_2.of(this), c1.m0_2.of(currentComposer), 0)
                        }
                    }
                }
            }
        }
    }
}
