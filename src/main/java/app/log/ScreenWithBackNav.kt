package app.log

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cosmetics.CosmeticsViewModel
import app.cosmetics.CosmeticCatalog
import app.app.ChannelHolder
import app.cosmetics.viewmodel.CosmeticsStatusViewModel
import app.challenge.ComposeBuilderLambda
import app.challenge.OptionListContent
import app.challenge.RewardsContent
import app.ui3.contentOf
import cosmetics.CosmeticCategory

/**
 * The cosmetics: the catalog items of the category picked in the tabs, the unlocked ones equipped with a tap (the
 * equipped one marked), the locked ones sending to the shop ([onOpenShop]). [onBack] leaves it.
 */
@Composable
fun ScreenWithBackNav(viewModel: CosmeticsViewModel? = null, onBack: () -> Any?, onOpenShop: () -> Any?) {
    val model = viewModel ?: viewModel<CosmeticsViewModel>()
    val uiState = model.uiState.collectAsState()
    val state by uiState
    val categories = CosmeticCatalog.categories
    // The category picked is kept when the screen turns.
    val picked = rememberSaveable { mutableIntStateOf(0) }
    val selected = remember(picked) { c1.o1_2.of(picked) }
    val haptic = LocalHapticFeedback.current
    val openShop = remember(onOpenShop) { { onOpenShop(); Unit } }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            // The title, with the owner's note when every item is unlocked for them.
            Box(Modifier.weight(1f)) { contentOf(RewardsContent(c1.z2_2.of(uiState), 0))() }
            // The wallet's coins, as the cosmetics status mirrors it (a refresh signal loads it on opening).
            val status = viewModel<CosmeticsStatusViewModel>()
            val coins by status.unlockedCount.collectAsState()
            LaunchedEffect(status) { ChannelHolder.send() }
            Text("\uD83E\uDE99 $coins", Modifier.padding(end = 8.dp), color = MaterialTheme.colorScheme.onBackground)
            OutlinedButton(onClick = { onOpenShop() }) { Text("Shop") }
        }
        ScrollableTabRow(selectedTabIndex = selected.intValue) {
            contentOf(OptionListContent(categories, selected, 0))()
        }
        // The category's items, two to a row (ComposeBuilderLambda kind 0): an unlocked one equipped, a locked one
        // sending to the shop.
        val category = categories[selected.intValue] as CosmeticCategory
        val items = ArrayList(state.items.filter { it.category == category })
        LazyVerticalGrid(GridCells.Fixed(2)) {
            ComposeBuilderLambda(items, haptic, model, category, openShop, 0).invoke(c0.g_2.of(this))
        }
    }
}
