package app.friends

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.actions.ActionRunner
import app.gifts.ProfileViewModel
import app.gifts.UserProfileUiState
import app.profile3.NavigationAction
import app.social.GiftType
import app.social.ReceivedGift
import gifts.GiftViewModel
import haptics.ViewHaptics
import theme.AppColors

// The pieces the walker profile page (WalkerProfileContent) draws.

val AvatarRingColor = Color(0xFF4A90FF)
val DividerColor = Color(0x1FFFFFFF)

/** A received gift's kind, as the gifts-received counts group them. */
val ReceivedGift.giftId: String get() = giftType.name

/** The avatar without a photo: the name's first letter. */
@Composable
fun AvatarOverlay(state: UserProfileUiState) {
    Box(Modifier.fillMaxSize().background(AppColors.accent, CircleShape), contentAlignment = Alignment.Center) {
        Text(state.name.take(1).uppercase(), color = AppColors.onAccent, fontSize = 36.sp, fontWeight = FontWeight.Bold)
    }
}

/** The walker's rank by weekly steps. */
@Composable
fun WalkerRank(rank: String) = OutlinedTag(rank)

@Composable
fun InterestChip(interest: String) = Badge(interest)

/** A figure over its label. */
@Composable
fun ProfileStat(value: String, label: String) {
    Column {
        Text(value, color = MaterialTheme.colorScheme.onBackground, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
    }
}

/** The equipped cosmetics, one line each: slot and name (ChoiceContent kind 0). */
@Composable
fun EquippedStyleList(equipped: List<Pair<String, String>>) {
    for ((slot, name) in equipped) ChoiceContent(slot, 0, 0, name).invoke(c1.m0_2.of(currentComposer), 0)
}

/** How many of each gift the walker received, one line each (ChoiceContent kind 0). */
@Composable
fun GiftCountList(counts: Map<String, Int>) {
    for ((id, count) in counts) {
        val gift = GiftType.entries.firstOrNull { it.name == id } ?: continue
        ChoiceContent("${gift.emoji} ${gift.label}", 0, 0, "× $count").invoke(c1.m0_2.of(currentComposer), 0)
    }
}

/**
 * The gifts one can send the walker shown, each with its price in coins; a tap sends it (ActionRunner kind 6
 * through GiftViewModel), and the outcome shows below. Short of coins, the shop is one tap away.
 */
@Composable
fun SendGiftPanel(viewModel: ProfileViewModel, navigation: NavController, state: UserProfileUiState) {
    val gifts: GiftViewModel = viewModel(key = "gift:" + state.uid) { GiftViewModel(state.uid) }
    val giftState by gifts.state.collectAsStateWithLifecycle()
    val haptics = ViewHaptics(LocalView.current)
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        for (gift in GiftType.entries) {
            OutlinedButton(
                onClick = { ActionRunner(haptics, gifts, gift, 6).invoke() },
                enabled = !giftState.isSending,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
            ) {
                Text("${gift.emoji} ${gift.label}")
                Spacer(Modifier.weight(1f))
                Text("\uD83E\uDE99 ${gift.price}")
            }
        }
        giftState.message?.let { message ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(message, Modifier.weight(1f).padding(vertical = 4.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)
                if (message == GiftViewModel.NOT_ENOUGH_COINS) {
                    TextButton(onClick = { NavigationAction(navigation as j9.f0_2, 2).invoke() }) { Text("Get coins") }
                }
            }
        }
    }
}
