package leaderboard

import androidx.compose.runtime.Composer
import app.shared.AppHelpers
import com.solleza.strengthbuilder.model.LeaderboardUser

/** The leaderboard's list rows: the one leaderboard row (AppHelpers.LeaderboardRow), as LeaderboardItemContent names it. */
object LeaderboardComponents {
    /** [onClick] ends a friendship (a friend's unfollow), [onAdd] takes the user, [onOpen] opens the avatar's user. */
    @JvmStatic
    fun LeaderboardRow(
        rank: Int, user: LeaderboardUser, isCurrentUser: Boolean, isFriend: Boolean, onClick: () -> Any?,
        onAdd: (() -> Any?)?, onOpen: (() -> Any?)?, composer: Composer, changed: Int,
    ) = AppHelpers.LeaderboardRow(rank, user, isCurrentUser, isFriend, onClick, onAdd, onOpen, composer, changed)
}
