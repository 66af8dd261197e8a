package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.TextButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.flow.MultiStepLambda
import app.screens.PurchaseCard
import app.screens.ScreenLambdas
import app.screens.shopItemCardContent
import app.shop.ShopProducts
import app.shop.ShopViewModel
import app.social.ShopItem

/**
 * The coin shop: tabs of packs, cosmetics and gifts, each item a card (shopItemCardContent) with its price and buy
 * button ("Need N" when the coins fall short), the first pack featured (PurchaseCard), the coins held on top. A buy of
 * 1000 coins or more waits for the "Confirm purchase" dialog (MultiStepLambda kind 2). [onBack] leaves it.
 */
@Composable
fun showTabbedScreen(viewModel: ShopViewModel? = null, onBack: () -> Any?) {
    val model = viewModel ?: viewModel<ShopViewModel>()
    // Read each time the page shows: kept with its tab, it holds the coins got on another tab meanwhile.
    LaunchedEffect(model) { model.refresh() }
    val state by model.state.collectAsState()
    var tab by rememberSaveable { mutableIntStateOf(0) }
    val tabs = listOf("Packs" to ShopProducts.packItems, "Cosmetics" to ShopProducts.cosmeticItems, "Gifts" to ShopProducts.giftItems)
    val haptic = LocalHapticFeedback.current.let { remember(it) { h2.c_2(it) } }
    val shop = remember { mutableStateOf(state.shop) }
    shop.value = state.shop
    val pending = remember { mutableStateOf<ShopItem?>(null) }
    val onBuy = remember(model) { MultiStepLambda(haptic, model, c1.h1_2.of(shop), c1.h1_2.of(pending), 2) }
    fun owned(item: ShopItem) = item.itemId in state.owned || item.asset in state.owned
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            app.challenge.ScreenSectionContent({ onBack(); Unit }, 3).invoke(c1.m0_2.of(currentComposer), 0)
            Box(Modifier.weight(1f)) { lambda(ScreenLambdas.shopLambda) }
            Text("${state.shop.coins} coins", color = MaterialTheme.colorScheme.primary)
        }
        TabRow(selectedTabIndex = tab) {
            tabs.forEachIndexed { i, (title, _) -> Tab(selected = tab == i, onClick = { tab = i }, text = { Text(title) }) }
        }
        state.message?.let { Text(it, color = MaterialTheme.colorScheme.onBackground) }
        val items = tabs[tab].second.filterIsInstance<ShopItem>()
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (tab == 0 && items.isNotEmpty()) {
                val featured = items.first()
                item(key = "featured") {
                    Card {
                        PurchaseCard(featured, owned(featured), { onBuy(featured) }, featured.price == 0L)
                            .invoke(this, c1.m0_2.of(currentComposer), 0)
                    }
                }
            }
            items(items, key = { it.itemId }) { item ->
                Card { shopItemCardContent(item, owned(item), state.shop) { onBuy(item) }() }
            }
        }
    }
    val waiting = pending.value
    if (waiting != null) {
        AlertDialog(
            onDismissRequest = { pending.value = null },
            title = { lambda(ScreenLambdas.confirmLambda) },
            text = { Text("${waiting.name} · ${waiting.price} coins") },
            confirmButton = {
                Button(onClick = { pending.value = null; model.buy(waiting) }) { label(ScreenLambdas.sectionLambda) }
            },
            dismissButton = { TextButton(onClick = { pending.value = null }) { label(ScreenLambdas.sectionLambda2) } },
        )
    }
}

// Shows a composable lambda of the first commit (composer and changed flags) here.
@Composable
private fun lambda(content: m1.g_2) {
    content.invoke(c1.m0_2.of(currentComposer), 0)
}

// Shows a button label of the first commit (row scope, composer and changed flags) in this button.
@Composable
private fun RowScope.label(content: m1.g_2) {
    content.invoke(z.x1_2.of(this), c1.m0_2.of(currentComposer), 0)
}
