/*
 * Lays out one row inside composer.show. The row holds an initial circle, then a name-and-steps
 * column that takes the free width, then a trailing add-friend icon button.
 */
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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui3.InitialCircle
import app.ui3.Muted
import app.ui3.show
import com.solleza.strengthbuilder.model.LeaderboardUser

/**
 * A found user's entry in the people list: initial, name and weekly steps, with an add-friend button ([onFollow]).
 * Tapping the entry runs [onBack] when there is one; without it the entry is not clickable.
 */
fun leaderboardUserSheet(user: LeaderboardUser, onFollow: () -> Unit, onBack: (() -> Unit)?, composer: Composer, changed: Int) =
    composer.show {
        // Without onBack the row gets a plain Modifier, so it takes no click and shows no ripple.
        val click = if (onBack != null) Modifier.clickable { onBack() } else Modifier
        // The click sits before the padding, so the padded edges are tappable too.
        Row(
            Modifier.fillMaxWidth().then(click).padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            InitialCircle(user.name, 36)
            Spacer(Modifier.width(10.dp))
            // weight(1f) gives the column all the width between avatar and button, which pushes
            // the button to the end.
            Column(Modifier.weight(1f)) {
                // Blank or whitespace-only names show as "Walker".
                Text(user.name.ifBlank { "Walker" }, fontWeight = FontWeight.Bold)
                // The %,d format groups thousands by the default locale, for example 12345 becomes
                // "12,345 steps this week".
                Muted("%,d steps this week".format(user.weeklySteps))
            }
            // The icon button handles its own tap, so following never also runs the row's onBack.
            IconButton(onClick = onFollow) { Icon(Icons.Filled.PersonAdd, contentDescription = "Add friend") }
        }
    }
