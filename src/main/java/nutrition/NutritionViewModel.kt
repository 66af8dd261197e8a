package nutrition

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.routes.ChatRepository
import app.ui3.AppUi
import com.solleza.strengthbuilder.model.FoodDbItem
import com.solleza.strengthbuilder.model.MealTemplate
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * The nutrition screen's state: the day shown, the food-logging streaks, the saved meal templates, and the foods the
 * search found among the presets and online.
 */
data class NutritionState(
    val date: String = LocalDate.now().toString(),
    val currentStreak: Int = 0,
    val bestStreak: Int = 0,
    val templates: List<MealTemplate> = emptyList(),
    val localResults: List<FoodDbItem> = emptyList(),
    val onlineResults: List<FoodDbItem> = emptyList(),
    val isSearchingOnline: Boolean = false,
)

/**
 * The nutrition screen's view model: reads the signed-in user's meal templates
 * (users/{uid}/mealTemplates) and the days with logged food (users/{uid}/calories) for the streaks,
 * and logs a template as a food entry of the day shown.
 */
class NutritionViewModel(application: Application) : AndroidViewModel(application) {
    val repo: ChatRepository = AppUi.getLazyInstance()
    val state = MutableStateFlow(NutritionState())

    /** The product a scan found, offered until logged or dismissed (the answer may come after the activity is made again). */
    val scanned = androidx.compose.runtime.mutableStateOf<Any?>(null)

    /** The online food search in flight; a newer query cancels it. */
    var searchJob: Job? = null

    init {
        viewModelScope.launch { runCatching { load() } }
    }

    suspend fun load() {
        val uid = repo.auth.currentUser?.uid ?: return
        val templates = repo.firestore.collection("users/$uid/mealTemplates").get().await().documents.map {
            MealTemplate(
                it.getString("name").orEmpty(),
                (it.getLong("calories") ?: 0L).toInt(),
                (it.getLong("protein") ?: 0L).toInt(),
                it.getLong("ts") ?: 0L,
            )
        }.sortedByDescending { it.ts }
        val days = repo.firestore.collection("users/$uid/calories").whereEqualTo("type", "food").get().await()
            .documents.mapNotNull { doc -> doc.getString("date")?.let { runCatching { LocalDate.parse(it) }.getOrNull() } }
            .toSet()
        state.update { it.copy(templates = templates, currentStreak = currentStreak(days), bestStreak = bestStreak(days)) }
    }

    /** Logs template number [index] of the state's templates as a food entry of the day shown. */
    fun addTemplate(index: Int) {
        val template = state.value.templates.getOrNull(index) ?: return
        val uid = repo.auth.currentUser?.uid ?: return
        viewModelScope.launch {
            runCatching {
                repo.firestore.collection("users/$uid/calories").add(
                    mapOf(
                        "type" to "food", "date" to state.value.date, "name" to template.name, "meal" to "snack",
                        "calories" to template.calories, "protein" to template.protein, "carbs" to 0, "fat" to 0,
                        "ts" to System.currentTimeMillis(),
                    )
                ).await()
                load()
            }
        }
    }

    companion object {
        /** Days in a row with food logged, back from today (a today without food yet doesn't break it). */
        fun currentStreak(days: Set<LocalDate>): Int = app.model.daysInARow(days)

        /** The longest run of consecutive days with food logged. */
        fun bestStreak(days: Set<LocalDate>): Int {
            var best = 0
            var run = 0
            var previous: LocalDate? = null
            for (day in days.sorted()) {
                run = if (previous != null && previous.plusDays(1) == day) run + 1 else 1
                best = maxOf(best, run)
                previous = day
            }
            return best
        }
    }
}
