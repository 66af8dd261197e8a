package app.gifts

import app.audio.ProfileMusic
import cosmetics.EquippedState
import app.profile.IdentityConfig
import app.social.FriendshipStatus
import app.social.ReceivedGift
import app.status.CustomStatus

/**
 * The three nullable fields are themeId, status and message. After a friend request or block
 * finishes, acting is set back to false and message carries text for the user.
 */
data class UserProfileUiState(
    val loading:       Boolean,
    val uid:           String,
    val name:          String,
    val username:      String,
    val avatarPhoto:   String,
    val equipped:      EquippedState,
    val themeId:       String?,
    val bannerUrl:     String,
    val bio:           String,
    val identity:      IdentityConfig,
    val music:         ProfileMusic,
    val badges:        List<Badge>,
    val weeklySteps:   Int,
    val coins:         Long,
    val engagement:    Long,
    val receivedGifts: List<ReceivedGift>,
    val status:        FriendshipStatus?,
    val isSelf:        Boolean,
    val acting:        Boolean,
    val message:       String?,
    val interests:     List<String> = emptyList(),
    val customStatus:  CustomStatus = CustomStatus(),
) {
    /** The identity as the profile page draws it: title, name effect and text gradient. */
    val card: ProfileCard get() = ProfileCard(identity.titleId, identity.nameEffect, identity.textGradient)

    /** The equipped cosmetics as the avatar, banner and backdrop draw them. */
    val loadout: EquippedState get() = equipped

    val photo: String get() = avatarPhoto

    /** The uploaded banner's address, drawn over the equipped banner when set. */
    val bannerStyle: String get() = bannerUrl
}
