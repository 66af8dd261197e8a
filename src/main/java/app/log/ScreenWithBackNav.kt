package app.log

import android.app.Application
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cosmetics.CosmeticsRepository
import app.cosmetics.CosmeticsViewModel
import kotlinx.coroutines.launch

/**
 * The cosmetics: every catalog item by category, the unlocked ones equipped with a tap (the equipped
 * one marked), the locked ones sending to the shop ([onOpenShop]). [onBack] leaves it.
 */
@Composable
fun ScreenWithBackNav(viewModel: CosmeticsViewModel? = null, onBack: () -> Any?, onOpenShop: () -> Any?) {
    val model = viewModel ?: viewModel<CosmeticsViewModel>()
    val state by model.uiState.collectAsState()
    val context = LocalContext.current
    val repository = remember { CosmeticsRepository(context.applicationContext as Application) }
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            Text("Cosmetics", color = MaterialTheme.colorScheme.onBackground, fontSize = 22.sp, modifier = Modifier.weight(1f))
            OutlinedButton(onClick = { onOpenShop() }) { Text("Shop") }
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(state.items, key = { it.id }) { item ->
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(item.assetName, color = MaterialTheme.colorScheme.onBackground)
                        Text("${item.type} · ${item.rarity}", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onBackground)
                    }
                    when {
                        item.isEquipped -> Text("Equipped", color = MaterialTheme.colorScheme.primary)
                        item.isUnlocked -> Button(onClick = { scope.launch { repository.equipItem(item.type, item.id) } }) { Text("Equip") }
                        else -> OutlinedButton(onClick = { onOpenShop() }) { Text("Locked") }
                    }
                }
            }
        }
    }
}
