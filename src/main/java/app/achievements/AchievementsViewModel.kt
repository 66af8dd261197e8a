package app.achievements

import androidx.lifecycle.ViewModel
import app.achievements.model.Achievement
import kotlinx.coroutines.flow.MutableStateFlow

/** The achievements grid's state: every achievement and a summary line. */
data class AchievementsUiState(val achievements: List<Achievement> = emptyList(), val summary: String = "")

class AchievementsViewModel : ViewModel() {
    val uiState = MutableStateFlow(AchievementsUiState())

    /** The one opened from the grid. */
    val opened = MutableStateFlow<Achievement?>(null)
}
