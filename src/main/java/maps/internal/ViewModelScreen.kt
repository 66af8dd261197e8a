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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.user.AppViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/** A user the signed-in user blocked, with the name their profile shows. */
private data class BlockedUser(val uid: String, val name: String)

/**
 * The blocked users (users/{uid}/blockedUsers): each opens its profile through [onOpenUser] (with
 * the uid) and can be unblocked; the arrow goes [onBack]. [viewModel] defaults to the screen's
 * AppViewModel.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ViewModelScreen(viewModel: AppViewModel?, onOpenUser: (String) -> Any?, onBack: () -> Any?) {
    val model = viewModel ?: viewModel<AppViewModel>()
    val scope = rememberCoroutineScope()
    val blocked = remember { mutableStateOf<List<BlockedUser>?>(null) }
    val uid = model.repo.auth.currentUser?.uid
    LaunchedEffect(uid) {
        blocked.value = if (uid == null) emptyList() else runCatching { loadBlocked(model, uid) }.getOrDefault(emptyList())
    }
    Scaffold(
        containerColor = MaterialTheme.colorScheme.background,
        topBar = {
            TopAppBar(
                title = { Text("Blocked users") },
                navigationIcon = { IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
            )
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding),
            contentPadding = PaddingValues(18.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            val users = blocked.value
            if (users != null && users.isEmpty()) {
                item { Text("You haven't blocked anyone", color = MaterialTheme.colorScheme.onSurfaceVariant) }
            }
            items(users.orEmpty(), key = { it.uid }) { user ->
                Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
                    Row(
                        Modifier.clickable { onOpenUser(user.uid) }.padding(14.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(user.name, color = MaterialTheme.colorScheme.onSurface, modifier = Modifier.weight(1f))
                        OutlinedButton(onClick = {
                            if (uid != null) scope.launch {
                                runCatching { model.repo.firestore.document("users/$uid/blockedUsers/${user.uid}").delete().await() }
                                    .onSuccess { blocked.value = blocked.value.orEmpty().filter { it.uid != user.uid } }
                                    .onFailure { model.showMessage("Could not unblock") }
                            }
                        }) { Text("Unblock") }
                    }
                }
            }
        }
    }
}

// The blocked uids, newest block first, named as their profiles name them (else by uid).
private suspend fun loadBlocked(model: AppViewModel, uid: String): List<BlockedUser> {
    val db = model.repo.firestore
    return db.collection("users/$uid/blockedUsers").get().await().documents
        .sortedByDescending { it.getLong("blockedAt") ?: 0L }
        .map { doc ->
            val profile = db.document("users/${doc.id}").get().await()
            val name = listOf("fullName", "username", "name").firstNotNullOfOrNull { key ->
                (profile.get(key) as? String)?.takeIf { it.isNotBlank() }
            } ?: doc.id
            BlockedUser(doc.id, name)
        }
}
