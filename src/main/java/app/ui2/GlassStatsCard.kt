/*
 * Lays out four stat tiles in two rows of two, with each tile weighted 1 so that the two tiles in
 * a row split its width equally. Rank appears under the "Best streak" label, and its unit text
 * comes from the supplied strings.
 */
package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.i18n.AppStrings
import app.ui.widgets.StatItem

@Composable
internal fun ColumnScope.GlassStatsCard(
    distance: Double,
    rank: Int,
    stats: AppStrings,
    memberName: String,
    friends: MutableIntState,
) {
    Row {
        // Uses the default locale with one decimal place, so 3.14159 becomes "3.1".
        StatItem("Distance", "%.1f".format(distance), "km", Modifier.weight(1f))
        StatItem("Best streak", "$rank", stats.streakUnit(), Modifier.weight(1f))
    }
    Spacer(Modifier.height(14.dp))
    Row {
        // Reading intValue here makes this composable recompose whenever the friends count
        // changes.
        StatItem("Friends", "${friends.intValue}", "", Modifier.weight(1f))
        StatItem("Member", memberName, "", Modifier.weight(1f))
    }
}
