package app.challenge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import app.cosmetics.CosmeticsRepository
import app.cosmetics.CosmeticsViewModel
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.i18n.AppStrings
import app.ui3.show
import com.solleza.strengthbuilder.model.Badge
import cosmetics.CosmeticItem

/**
 * The item content of a lazy grid or list (scope, index, composer, changed), selected by [kind]:
 *  - 0: one cosmetic of [items] as a tile (name, category and rarity, then " Equipped", Equip or Locked); Equip
 *    gives a haptic tick ([second], the HapticFeedback) and equips it through [third]'s (the CosmeticsViewModel)
 *    application; Locked runs [fifth] (a Function0: the shop).
 *  - 1: one row of up to three badges ([items] holds the rows), as the badges header asks ("Tap an earned badge
 *    to pin it to your profile"): the badges whose ids [third] (a state of ids) holds are earned and lit, the
 *    others dimmed; those in [fourth] (a state of ids) are the pinned ones, highlighted; a tap on an earned badge
 *    hands its id to [second] (a Function1: the pin toggle, DispatchLambda kind 27); [fifth] (the AppStrings) names them.
 */
@Suppress("UNCHECKED_CAST")
class ItemContentLambda(
    @JvmField val items: List<*>,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val i = index as Int
        when (kind) {
            0 -> cosmeticTile(items[i] as CosmeticItem, composer as Composer)
            else -> badgeRow(items[i] as List<Badge>, composer as Composer)
        }
        return Unit
    }

    private fun cosmeticTile(item: CosmeticItem, composer: Composer) = composer.show {
        val haptics = second as h2.a_2?
        val viewModel = third as CosmeticsViewModel?
        val onLocked = fifth as Function0<*>?
        // An unlocked item is equipped (stored on the device and on the public profile, ProfileRepository.setEquippedCosmetic,
        // whose slots the profile page reads); a locked one sends to the shop.
        val equip: () -> Unit = {
            haptics?.performHapticFeedback(HapticFeedbackType.LongPress)
            if (item.isUnlocked) viewModel?.let { vm ->
                vm.viewModelScope.launch {
                    CosmeticsRepository(vm.getApplication()).equipItem(item.type, item.id)
                    val uid = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser?.uid
                    if (uid != null) runCatching { app.app.Services.client.setEquippedCosmetic(uid, item.category.name.lowercase(), item.id) }
                }
            } else onLocked?.invoke()
        }
        Surface(
            Modifier.fillMaxWidth().padding(4.dp),
            shape = RoundedCornerShape(12.dp),
            color = if (item.isEquipped) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
        ) {
            Column(Modifier.padding(10.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(item.displayName, color = MaterialTheme.colorScheme.onSurface)
                Text("${item.category} · ${item.rarity}", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                when {
                    item.isEquipped -> Row(verticalAlignment = Alignment.CenterVertically) { EquipButtonContent.equippedInstance.shown(this) }
                    item.isUnlocked -> Button(onClick = equip) { EquipButtonContent.equipInstance.shown(this) }
                    else -> OutlinedButton(onClick = equip) { Text("Locked", fontSize = 12.sp) }
                }
            }
        }
    }

    // A label of the first commit (row scope, composer, changed flags) in this row.
    @androidx.compose.runtime.Composable
    private fun EquipButtonContent.shown(scope: RowScope) = invoke(z.x1_2.of(scope), c1.m0_2.of(currentComposer), 0)

    private fun badgeRow(row: List<Badge>, composer: Composer) = composer.show {
        val onBadgeClick = second as Function1<Any?, Any?>?
        val earned = (third as c1.h1_2<Any?>?)?.value as Collection<*>?
        val pinned = (fourth as c1.h1_2<Any?>?)?.value as Collection<*>?
        val strings = fifth as AppStrings?
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (badge in row) {
                val isEarned = earned?.contains(badge.id) == true
                Surface(
                    Modifier.weight(1f).alpha(if (isEarned) 1f else 0.45f).clickable(enabled = isEarned) { onBadgeClick?.invoke(badge.id) },
                    shape = RoundedCornerShape(16.dp),
                    color = if (pinned?.contains(badge.id) == true) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
                ) {
                    Column(Modifier.padding(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(badge.emoji, fontSize = 26.sp)
                        Text(strings?.labelFor(badge.id, badge.name) ?: badge.name, color = MaterialTheme.colorScheme.onSurface, fontSize = 12.sp)
                    }
                }
            }
            // A short last row keeps its badges the width of a full row's.
            repeat(3 - row.size) { Spacer(Modifier.weight(1f)) }
        }
    }
}
