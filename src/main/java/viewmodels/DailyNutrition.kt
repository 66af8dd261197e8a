package viewmodels

import app.user.RawEntry
import com.solleza.strengthbuilder.model.UserProfile

/** One day's nutrition as the summary card reads it: the user's body profile and the day's entries. */
data class DailyNutrition(
    val profile: UserProfile = UserProfile(),
    val entries: List<RawEntry> = emptyList(),
)
