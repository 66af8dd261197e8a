/*
 * Builds composable lambdas that callers pass into layout slots: a shop card's body and two sets
 * of top-bar actions. Each function captures its arguments and returns a lambda with a ColumnScope
 * or RowScope receiver, so modifiers like weight resolve against the caller's layout. The walk
 * actions read State.value inside the lambda, so badge colour, pulse and label follow state
 * changes when it recomposes.
 */
package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.ShopItemIcon
import theme.AppColors as ThemeColors
import theme.AppFonts as ThemeTypography
import app.shop.ShopUiState
import app.social.GiftType
import app.social.ShopItem
import app.social.ShopItemType
import app.user.AdminViewModel
import app.user.WalkSessionUiState
import com.solleza.strengthbuilder.model.ActivityType

// Card content for a single shop entry: icon, title, price line and the purchase action.
fun shopItemCardContent(
    item: ShopItem,
    owned: Boolean,
    state: ShopUiState,
    onBuy: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon keeps a fixed 54dp square regardless of the text length beside it.
        ShopItemIcon(item, Modifier.size(54.dp))
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column all width left after the icon and the trailing action,
        // keeping the action pinned to the end.
        Column(Modifier.weight(1f)) {
            val price = item.price
            var title = item.name
            // GiftType.valueOf throws on a key with no matching constant; runCatching turns that
            // into null. A matched gift named Rose gets its emoji, two spaces, then Rose.
            if (item.type == ShopItemType.GIFT) {
                // Unknown gift keys fall back to the generic gift emoji
                val gift = runCatching { GiftType.valueOf(item.giftKey) }.getOrNull()
                title = "${gift?.emoji ?: "\uD83C\uDF81"}  $title"
            }
            Text(
                title,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                "${item.category} \u00B7 \uD83E\uDE99 $price",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
        }
        // Gifts are checked before ownership, so a gift never shows Owned or a buy button,
        // whatever owned is.
        if (item.type == ShopItemType.GIFT) {
            Text(
                "Send from a profile",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelSmall,
            )
        } else if (owned) {
            Text(
                "Owned",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
            )
        } else {
            // unlimitedCoins skips the balance check; otherwise an exact balance is enough, e.g.
            // price 50 with 50 coins gives true.
            val canAfford = state.unlimitedCoins || item.price <= state.coins
            // The button also stays disabled while a purchase is in progress, so a second tap
            // cannot start another one.
            Button(
                onClick = onBuy,
                enabled = !state.isPurchasing && canAfford,
            ) {
                // The button content gets canAfford as well as state, so it can draw on the same
                // affordability result used for enabled.
                PurchaseButtonContent(state, item, canAfford)
            }
        }
    }
}

// Top bar actions, shown only while nothing is selected.
fun topBarActions(
    selection: Map<*, *>?,
    showClear: Boolean,
    onClear: () -> Unit,
    viewModel: AdminViewModel,
): @Composable RowScope.() -> Unit = {
    if (selection == null) {
        // With no selection the refresh button always appears and the clear button only when
        // showClear is true; with a selection the lambda emits nothing.
        if (showClear) {
            IconButton(onClick = { onClear() }) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
        // Refresh is delegated to the view model; this lambda holds no loading state of its own.
        IconButton(onClick = { viewModel.refreshData() }) {
            Icon(Icons.Default.Refresh, contentDescription = null)
        }
    }
}

// Top bar actions of the walk screen: a pulsing LIVE/PAUSED badge while tracking, else the activity label.
fun walkTopBarActions(
    isTracking: Boolean,
    sessionState: State<WalkSessionUiState>,
    pulseAlpha: State<Float>,
    activityKey: State<String>,
): @Composable RowScope.() -> Unit = {
    if (isTracking) {
        // Reading sessionState.value here ties the badge to pause changes on recomposition.
        val paused = sessionState.value.isPaused
        val color = if (paused) ThemeColors.tertiaryColor else ThemeColors.secondaryColor
        Row(
            modifier = Modifier
                .padding(end = 16.dp)
                .clip(CircleShape)
                .background(color.copy(alpha = 0.16f))
                .padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                Modifier
                    .size(7.dp)
                    .background(color.copy(alpha = if (paused) 1f else pulseAlpha.value), CircleShape)
            )
            Text(
                if (paused) "PAUSED" else "LIVE",
                color = color,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = ThemeTypography.fontFamily,
            )
        }
    } else {
        // Only the two listed activity keys get their own label; every other key, including an
        // empty one, shows GPS Walk.
        val label = when (activityKey.value) {
            ActivityType.CYCLE_OUTDOOR.key -> "Cycling"
            ActivityType.WALK_INDOOR.key -> "Indoor"
            else -> "GPS Walk"
        }
        // The end padding matches the badge's 16dp so the bar edge stays aligned in both states.
        Text(
            label,
            modifier = Modifier.padding(end = 16.dp),
            color = ThemeColors.bodyColor(),
            fontSize = 12.sp,
            fontFamily = ThemeTypography.fontFamily,
        )
    }
}
