package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.shop.ShopProducts
import app.shop.ShopViewModel
import app.cosmetics.ProfileBanner
import app.social.ShopItem
import app.social.ShopItemType

/**
 * The coin shop: tabs of packs, cosmetics and gifts, each item with its price and a buy button
 * (owned items marked), the coins held on top. [onBack] leaves it.
 */
@Composable
fun showTabbedScreen(viewModel: ShopViewModel? = null, onBack: () -> Any?) {
    val model = viewModel ?: viewModel<ShopViewModel>()
    val state by model.state.collectAsState()
    var tab by rememberSaveable { mutableIntStateOf(0) }
    val tabs = listOf("Packs" to ShopProducts.packItems, "Cosmetics" to ShopProducts.cosmeticItems, "Gifts" to ShopProducts.giftItems)
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            Text("Shop", color = MaterialTheme.colorScheme.onBackground, fontSize = 22.sp, modifier = Modifier.weight(1f))
            Text("${state.shop.coins} coins", color = MaterialTheme.colorScheme.primary)
        }
        TabRow(selectedTabIndex = tab) {
            tabs.forEachIndexed { i, (title, _) -> Tab(selected = tab == i, onClick = { tab = i }, text = { Text(title) }) }
        }
        state.message?.let { Text(it, color = MaterialTheme.colorScheme.onBackground) }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(tabs[tab].second.filterIsInstance<ShopItem>(), key = { it.itemId }) { item ->
                val owned = item.itemId in state.owned || item.asset in state.owned
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // A cosmetic drawn as it shows on a profile (MapUtils.cosmeticPreview).
                    if (item.type == ShopItemType.COSMETIC) {
                        Box(Modifier.width(72.dp).clip(RoundedCornerShape(10.dp))) { ProfileBanner(item.asset, null, 48.dp, false, null, null) }
                        Spacer(Modifier.width(10.dp))
                    }
                    Column(Modifier.weight(1f)) {
                        Text(item.name, color = MaterialTheme.colorScheme.onBackground)
                        Text("${item.rarity} · ${item.price}", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onBackground)
                    }
                    if (owned) Text("Owned", color = MaterialTheme.colorScheme.primary)
                    else Button(onClick = { model.buy(item) }, enabled = !state.shop.isPurchasing) { Text("Buy") }
                }
            }
        }
    }
}
