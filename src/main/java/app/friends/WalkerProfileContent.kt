/*
 * Renders a walker's profile screen from a UserProfileUiState held in a MutableState. While the
 * state reports loading it shows only a spinner. Otherwise it draws a backdrop behind a scrolling
 * column: a banner, a header with avatar, name, handle, rank and stats, then sections for
 * challenging, equipped cosmetics and gifts. The shared ScrollState both scrolls the column and
 * switches off the animate flags passed to the backdrop, banner and name while a scroll is in
 * progress. The view model supplies the add-friend action and the gift panel, and a back button is
 * drawn over everything, including the spinner.
 */
package app.friends

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.cosmetics.ProfileAvatar
import app.cosmetics.ProfileBackdrop
import app.cosmetics.ProfileBanner
import app.image.avatarModel
import app.maps.util.MapUtils.findCosmetic
import app.gifts.ProfileViewModel
import app.gifts.UserProfileUiState
import app.social.FriendshipStatus
import app.status.presenceFor
import app.status.ui.PresenceLabel
import app.styling.StatusLine
import app.styling.StyledText
import app.styling.TitleBadge
import app.styling.nameEffect
import theme.AppColors.Accent
import theme.AppFonts.Main as AppFontFamily
import theme.AppColors.primaryColor as ButtonContainer
import theme.AppColors.onAccent as ButtonContent
import theme.AppColors.textPrimary as primaryText
import theme.AppColors.screenBackground
import theme.AppColors.textSecondary as secondaryText
import titles.TitleCatalog.find as titleFor
import com.solleza.strengthbuilder.model.formatSteps
import java.util.Locale

/**
 * Implements the composable function type (PaddingValues) -> Unit, so an instance can be passed
 * wherever composable content taking padding is expected. uiState is re-read on each
 * recomposition. isLoading only feeds the presence label. A null onAction removes the Challenge
 * button.
 */
class WalkerProfileContent(
    private val scrollState: ScrollState,
    private val onBack: () -> Unit,
    private val uiState: MutableState<UserProfileUiState>,
    private val viewModel: ProfileViewModel,
    private val isLoading: State<Boolean>,
    private val onAction: ((String, String, String) -> Unit)?,
    private val navigation: NavController,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(pad: PaddingValues) {
        // Applies the host's padding once. The enclosing Box lets the back button at the end be
        // layered over either the spinner or the profile.
        Box(Modifier.fillMaxSize().padding(pad)) {
            // The loading flag replaces the whole profile with a centred spinner. The back button
            // sits outside this branch and stays usable.
            if (uiState.value.loading) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        color = Accent)
                }
            } else {
                // The backdrop comes from the loadout's backgroundId. If the lookup finds nothing,
                // a null image URL is passed on.
                val backdrop = findCosmetic(uiState.value.loadout.backgroundId)
                // The last argument is false while the user is scrolling. The banner and name
                // receive the same flag.
                ProfileBackdrop(backdrop?.imageUrl, Modifier.fillMaxSize(), !scrollState.isScrollInProgress)

                // This is the same scrollState whose isScrollInProgress drives the animate flags,
                // so scrolling this column pauses those effects.
                Column(Modifier.fillMaxSize().verticalScroll(scrollState)) {
                    // Fixed 300dp area for the banner. The overlay gradient is transparent down to
                    // 35% of the height, then blends into the screen background by the bottom
                    // edge.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(300.dp)
                    ) {
                        // The banner id is read from the loadout. The "Equipped style" list
                        // further down reads the separate equipped ids.
                        ProfileBanner(
                            uiState.value.loadout.bannerId,
                            null,
                            300.dp,
                            !scrollState.isScrollInProgress,
                            uiState.value.bannerStyle,
                            null
                        )
                        // Fades the banner into the screen background
                        Box(
                            Modifier
                                .fillMaxSize()
                                .background(
                                    Brush.verticalGradient(
                                        0.35f to Color.Transparent,
                                        1f to screenBackground()
                                    )
                                )
                        )
                    }

                    // Header overlaps the bottom of the banner
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .offset(0.dp, (-44).dp)
                            .padding(horizontal = 16.dp)
                            .nameEffect(uiState.value.card.auraId)
                    ) {
                        // Bottom alignment lines the friend button up with the lower edge of the
                        // 96dp avatar rather than its centre.
                        Row(
                            Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Bottom
                        ) {
                            // The gradient ring is drawn only when the loadout has no frame, so an
                            // equipped frame takes the ring's place.
                            val ringModifier = if (uiState.value.loadout.frameId == null) {
                                Modifier.border(
                                    3.dp,
                                    Brush.linearGradient(listOf(AvatarRingColor, Accent)),
                                    CircleShape
                                )
                            } else {
                                Modifier
                            }
                            ProfileAvatar(
                                avatarModel(uiState.value.photo),
                                uiState.value.loadout,
                                96.dp,
                                ringModifier,
                                false
                            ) {
                                // The overlay receives the whole current state, not just the
                                // avatar fields.
                                AvatarOverlay(uiState.value)
                            }
                            // The weighted spacer takes all remaining width and pushes the friend
                            // button to the far end of the row.
                            Spacer(Modifier.weight(1f))
                            // No friend button on your own profile. addFriend is passed as a
                            // method reference for the button to call.
                            if (!uiState.value.isSelf) {
                                FriendStatusButton(uiState.value, viewModel::addFriend)
                            }
                        }

                        Spacer(
                            Modifier.height(10.dp))

                        // Remembered per composition. The verified icon sets it to true, and
                        // dismissing the dropdown sets it back to false.
                        var showVerifiedInfo by remember { mutableStateOf(false) }
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            StyledText(
                                text = uiState.value.name,
                                color = primaryText(),
                                nameColor = uiState.value.card.nameColor,
                                font = uiState.value.card.nameFont,
                                style = MaterialTheme.typography.headlineSmall,
                                fontWeight = FontWeight.Bold,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                animate = !scrollState.isScrollInProgress,
                            )
                            val state = uiState.value
                            // The badge shows if engagement reaches 50 or any interest exists. For
                            // example, engagement 49 with no interests gives no badge, while
                            // engagement 0 with one interest gives a badge.
                            if (state.engagement >= 50L || state.interests.isNotEmpty()) {
                                Spacer(Modifier.width(5.dp))
                                Box {
                                    Icon(
                                        Icons.Filled.Verified,
                                        "Verified",
                                        Modifier
                                            .size(19.dp)
                                            .clickable { showVerifiedInfo = true },
                                        Accent
                                    )
                                    DropdownMenu(
                                        expanded = showVerifiedInfo,
                                        onDismissRequest = { showVerifiedInfo = false }
                                    ) {
                                        Text(
                                            "Verified walker",
                                            Modifier.padding(horizontal = 12.dp, vertical = 8.dp)
                                        )
                                    }
                                }
                            }
                            // A custom status wins over the last-activity presence
                            val presence = if (uiState.value.customStatus.enabled && !uiState.value.customStatus.text.isBlank()) {
                                uiState.value.customStatus.toPresence()
                            } else {
                                presenceFor(uiState.value.card.lastActive)
                            }
                            // The presence chosen above is shown next to the name, along with the
                            // separate isLoading flag.
                            PresenceLabel(presence, isLoading.value, null, 0f)
                        }

                        // The handle falls back to the display name when username is blank: "Ann
                        // Lee" becomes "annlee". Lowercasing uses Locale.ROOT so the result does
                        // not change with the device language. A name that is blank or all
                        // whitespace ends as "walker".
                        var handle = uiState.value.username
                        if (handle.isBlank()) {
                            handle = uiState.value.name.lowercase(Locale.ROOT).replace(Regex("\\s+"), "")
                            if (handle.isBlank()) {
                                handle = "walker"
                            }
                        }
                        Text(
                            "@$handle",
                            color = secondaryText(),
                            fontSize = 14.sp,
                            fontFamily = AppFontFamily
                        )

                        // The title lookup by titleId can return null, for example when no title
                        // is set or the id is unknown, and then no badge or spacing is added.
                        val title = titleFor(uiState.value.card.titleId)
                        if (title != null) {
                            Spacer(Modifier.height(8.dp))
                            TitleBadge(title, null, uiState.value.card.nameFont, false)
                        }
                        // The status line needs both the showStatus switch and non-blank text. A
                        // null or whitespace-only status is skipped even when the switch is on.
                        if (uiState.value.card.showStatus) {
                            val statusText = uiState.value.card.statusText
                            if (!statusText.isNullOrBlank()) {
                                Spacer(Modifier.height(8.dp))
                                StatusLine(uiState.value.card.statusText, null, false)
                            }
                        }

                        Spacer(
                            Modifier.height(8.dp))
                        // The rank is picked by the first threshold met, checked from the highest
                        // down. 300000 steps gives "Pro Walker", exactly 1000000 gives "Elite
                        // Walker", and 49999 gives plain "Walker".
                        val steps = uiState.value.weeklySteps
                        WalkerRank(
                            if (steps >= 1000000) "Elite Walker"
                            else if (steps >= 250000) "Pro Walker"
                            else if (steps >= 50000) "Active Walker"
                            else "Walker"
                        )

                        if (uiState.value.interests.isNotEmpty()) {
                            Spacer(Modifier.height(10.dp))
                            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                // At most the first six interests are shown, laid out in a single
                                // Row that does not wrap.
                                for (interest in uiState.value.interests.take(6)) {
                                    InterestChip(interest)
                                }
                            }
                        }

                        // A blank bio adds neither the text nor its spacer.
                        if (!uiState.value.bio.isBlank()) {
                            Spacer(Modifier.height(10.dp))
                            StyledText(
                                text = uiState.value.bio,
                                color = primaryText(),
                                font = uiState.value.card.bioFont(),
                                style = MaterialTheme.typography.bodyLarge.copy(lineHeight = 24.sp),
                            )
                        }

                        Spacer(
                            Modifier.height(12.dp))
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(20.dp)
                        ) {
                            // The same weeklySteps value used for the rank is formatted here under
                            // the "Total steps" label. Engagement is shown raw as XP.
                            ProfileStat(formatSteps(uiState.value.weeklySteps), "Total steps")
                            ProfileStat(uiState.value.engagement.toString(), "XP")
                            // The coin balance appears only on your own profile.
                            if (uiState.value.isSelf) {
                                ProfileStat("\uD83E\uDE99 ${uiState.value.coins}", "Coins")
                            }
                        }
                    }

                    Spacer(
                        Modifier.height(4.dp))
                    // The divider separates the header from the action and section cards below it.
                    HorizontalDivider(color = DividerColor)

                    Column(
                        Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // The Challenge button needs all three: someone else's profile, a
                        // relationship that is not BLOCKED, and a non-null onAction. The click
                        // passes name, username and photo in that order.
                        if (!uiState.value.isSelf && uiState.value.status != FriendshipStatus.BLOCKED) {
                            onAction?.let { action ->
                                Button(
                                    onClick = {
                                        action(uiState.value.name, uiState.value.username, uiState.value.photo)
                                    },
                                    modifier = Modifier.fillMaxWidth(),
                                    shape = CircleShape,
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = ButtonContainer,
                                        contentColor = ButtonContent
                                    )
                                ) {
                                    Text("Challenge")
                                }
                            }
                        }

                        // Entries are built in a fixed order: Frame, Banner, Theme, Effect,
                        // Avatar. Any id that findCosmetic cannot resolve is skipped, so the list
                        // can hold zero to five pairs.
                        val equipped = buildList {
                            val frame = findCosmetic(uiState.value.equipped.frameId)
                            if (frame != null) {
                                add("Frame" to frame.displayName)
                            }
                            val banner = findCosmetic(uiState.value.equipped.bannerId)
                            if (banner != null) {
                                add("Banner" to banner.displayName)
                            }
                            val theme = findCosmetic(uiState.value.equipped.themeId)
                            if (theme != null) {
                                add("Theme" to theme.displayName)
                            }
                            val effect = findCosmetic(uiState.value.equipped.effectId)
                            if (effect != null) {
                                add("Effect" to effect.displayName)
                            }
                            val avatar = findCosmetic(uiState.value.equipped.avatarId)
                            if (avatar != null) {
                                add("Avatar" to avatar.displayName)
                            }
                        }
                        // With nothing resolved, the "Equipped style" card is left out entirely.
                        if (equipped.isNotEmpty()) {
                            SectionCard("Equipped style") {
                                EquippedStyleList(equipped)
                            }
                        }

                        if (uiState.value.isSelf && uiState.value.receivedGifts.isNotEmpty()) {
                            // Gifts are counted per giftId, so received ids a, a, b give {a=2,
                            // b=1}. This section appears only on your own profile and only if
                            // something was received.
                            val giftCounts = uiState.value.receivedGifts.groupingBy { it.giftId }.eachCount()
                            SectionCard("Gifts received") {
                                GiftCountList(giftCounts)
                            }
                        }

                        // Same visibility rule as the Challenge button, but it does not depend on
                        // onAction. The panel gets the view model and navigation to act on the
                        // current state.
                        if (!uiState.value.isSelf && uiState.value.status != FriendshipStatus.BLOCKED) {
                            SectionCard("Send a gift") {
                                SendGiftPanel(viewModel, navigation, uiState.value)
                            }
                        }

                        Spacer(
                            Modifier.height(16.dp))
                    }
                }
            }

            // Placed last in the outer Box so it draws above the content. statusBarsPadding keeps
            // it below the system status bar, and the translucent black circle keeps the white
            // arrow readable over any banner.
            IconButton(
                onClick = onBack,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .statusBarsPadding()
                    .padding(6.dp)
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.35f))
            ) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                    tint = Color.White
                )
            }
        }
    }
}
