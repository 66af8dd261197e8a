/*
 * Picks an emoji for a shop item by its type and draws it centred on a rounded, surface-variant
 * tile whose size comes from the caller's modifier.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.social.GiftType
import app.social.ShopItem
import app.social.ShopItemType

/** A shop item's picture: a rounded tile with the gift's emoji, a box for packs, a sparkle for cosmetics. */
@Composable
fun ShopItemIcon(item: ShopItem, modifier: Modifier = Modifier) {
    // This when has no else branch, so it compiles only while these three branches cover every
    // ShopItemType.
    val emoji = when (item.type) {
        // valueOf throws when the asset names no GiftType, and runCatching then falls back to the
        // default emoji.
        ShopItemType.GIFT -> runCatching { GiftType.valueOf(item.asset).emoji }.getOrDefault("\uD83C\uDF81")
        ShopItemType.DIGITAL_PRODUCT -> "\uD83D\uDCE6"
        ShopItemType.COSMETIC -> "\u2728"
    }
    Box(
        modifier.background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center,
    ) {
        Text(emoji, fontSize = 24.sp)
    }
}
