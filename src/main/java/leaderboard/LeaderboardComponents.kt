package leaderboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.PersonRemove
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui3.InitialCircle
import app.ui3.Muted
import app.ui3.show
import com.solleza.strengthbuilder.model.LeaderboardUser

/** The leaderboard's list rows. */
object LeaderboardComponents {
    /**
     * One ranked line: rank, initial, name (marked "(you)" for [isCurrentUser]) and weekly steps; tapping it runs
     * [onClick]. An add-friend button shows when [onAdd] is given, a remove-friend button when [onRemove] is.
     * [isFriend] marks an entry of the friends list.
     */
    @JvmStatic
    fun LeaderboardRow(
        rank: Int, user: LeaderboardUser, isCurrentUser: Boolean, isFriend: Boolean, onClick: () -> Any?,
        onAdd: (() -> Any?)?, onRemove: (() -> Any?)?, composer: Composer, changed: Int,
    ) = composer.show {
        RankedLine(rank, user, isCurrentUser, if (isFriend) "Friend \u00B7 " else "", onClick) {
            if (onAdd != null) {
                IconButton(onClick = { onAdd() }) { Icon(Icons.Filled.PersonAdd, contentDescription = "Add friend") }
            }
            if (onRemove != null) {
                IconButton(onClick = { onRemove() }) { Icon(Icons.Filled.PersonRemove, contentDescription = "Remove friend") }
            }
        }
    }

    /**
     * The line both leaderboard rows draw: rank, initial, name (marked "(you)" and highlighted for [isMe]), [note]
     * before the weekly steps, then [trailing]; tapping it runs [onClick].
     */
    @Composable
    internal fun RankedLine(
        rank: Int, user: LeaderboardUser, isMe: Boolean, note: String, onClick: () -> Any?, trailing: @Composable () -> Unit,
    ) {
        val colors = MaterialTheme.colorScheme
        Row(
            Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                "#$rank", modifier = Modifier.width(40.dp), fontWeight = FontWeight.Bold,
                color = if (rank <= 3) colors.primary else colors.onSurfaceVariant,
            )
            InitialCircle(user.name, 36)
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f)) {
                val name = user.name.ifBlank { "Walker" }
                Text(
                    if (isMe) "$name (you)" else name,
                    fontWeight = if (isMe) FontWeight.Bold else FontWeight.Normal,
                    color = if (isMe) colors.primary else colors.onSurface,
                )
                Muted(note + "%,d steps this week".format(user.weeklySteps))
            }
            trailing()
        }
    }
}
