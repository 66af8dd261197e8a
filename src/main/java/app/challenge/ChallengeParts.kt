package app.challenge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.achievements.AchievementsViewModel
import app.achievements.model.Achievement
import app.achievements.model.AchievementCategory
import app.admin.ExploreTab
import app.feedback.FeedbackPlayer
import app.user.AdminUiState
import app.viewmodel.SetupUiState

/** A tab per item (an achievement category by its label, anything else by its text); a tap selects it. */
@Composable
internal fun TabItems(items: List<*>, selected: MutableIntState) {
    items.forEachIndexed { index, item ->
        val label = (item as? AchievementCategory)?.label ?: item.toString()
        Tab(selected = selected.intValue == index, onClick = { selected.intValue = index }, text = { Text(label) })
    }
}

/** The explore chips' labels. */
@Composable
internal fun ModeChipLabel(mode: ExploreTab) {
    Text(if (mode == ExploreTab.MAP) "Map" else "Leaderboard")
}

/** The setup button's text: what it asks for, or that it is waiting. */
@Composable
internal fun SetupButtonContent(state: State<*>) {
    Text(if ((state.value as SetupUiState).isBusy) "Waiting\u2026" else "Allow location")
}

/** The grid of a category's achievements; a tap plays the feedback, marks the one opened and runs [onOpen]. */
internal class AchievementGridContent(
    private val achievements: List<Achievement>,
    private val feedback: FeedbackPlayer,
    private val viewModel: AchievementsViewModel,
    private val category: AchievementCategory,
    private val onOpen: () -> Unit,
    private val kind: Int,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.items(achievements, key = { it.id }) { achievement ->
            Column(Modifier.alpha(if (achievement.unlocked) 1f else 0.45f).clickable {
                feedback.tap()
                viewModel.opened.value = achievement
                onOpen()
            }.padding(8.dp)) {
                Text(achievement.emoji, fontSize = 26.sp)
                Text(achievement.title)
            }
        }
    }
}

/** Whether the admin's announcement is being sent. */
internal val AdminUiState.isSending: Boolean get() = sending

/** A user entry of the admin's list (a map of its fields) read by [key]. */
internal operator fun Any?.get(key: String): Any? = (this as? Map<*, *>)?.get(key)
