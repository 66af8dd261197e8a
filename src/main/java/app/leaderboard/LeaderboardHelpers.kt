package app.leaderboard

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.filled.Check
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui3.show
import com.solleza.strengthbuilder.model.LeaderboardUser

object LeaderboardHelpers {
    /** The filled check mark of an equipped item. */
    @JvmStatic
    fun getFilledCheckIcon(): f2.f_2 = f2.f_2.of(androidx.compose.material.icons.Icons.Filled.Check)

    /** The blocked users' screen (maps.internal.ViewModelScreen) as its restart lambda (ComposeActionLambda 11) calls it. */
    @JvmStatic
    fun ViewModelScreen(viewModel: app.user.AppViewModel?, onOpenUser: xi.c_2, onBack: xi.a_2, composer: Composer, changed: Int) =
        composer.show { maps.internal.ViewModelScreen(viewModel, { onOpenUser.invoke(it) }, { onBack.invoke() }) }

    /**
     * A listed user's line: name and weekly steps; tapping it opens the user ([onOpen] with the uid), the
     * trailing button runs [onClick] (its callback unblocks the user).
     */
    @JvmStatic
    fun LeaderboardRow(user: LeaderboardUser, onClick: () -> Any?, onOpen: (String) -> Any?, composer: Composer, changed: Int) =
        composer.show {
            Row(
                Modifier.fillMaxWidth().clickable { onOpen(user.uid) }.padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(user.name.ifBlank { "Walker" }, fontWeight = FontWeight.SemiBold)
                    Text(
                        "${user.weeklySteps} steps this week",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
                OutlinedButton(onClick = { onClick() }) { Text("Unblock") }
            }
        }
}
