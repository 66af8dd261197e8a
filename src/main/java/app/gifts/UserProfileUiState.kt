package app.gifts

import app.audio.ProfileMusic
import cosmetics.EquippedState
import app.profile.IdentityConfig
import app.social.FriendshipStatus
import app.social.ReceivedGift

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
)
