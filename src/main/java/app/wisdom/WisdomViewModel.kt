package app.wisdom

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import app.wisdom.data.QuoteCatalog
import app.wisdom.model.Quote
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The quotes page: the last week's daily quotes, all of them, the saved ones, and suggestions by their authors. */
data class WisdomUiState(
    val isLoading: Boolean = false,
    val recent: List<Quote> = emptyList(),
    val popular: List<Quote> = emptyList(),
    val saved: List<Quote> = emptyList(),
    val savedIds: Set<String> = emptySet(),
    val suggestions: List<Quote> = emptyList(),
)

/** Keeps the saved quotes (on the device, the signed-in account's) and the lists the quotes page shows. */
class WisdomViewModel(app: Application) : AndroidViewModel(app) {
    private val prefs = app.getSharedPreferences("wisdom", Context.MODE_PRIVATE)
    // Another account signed in on the phone keeps saved quotes of its own.
    private val savedKey = "saved:" + com.google.firebase.auth.FirebaseAuth.getInstance().currentUser?.uid.orEmpty()
    val uiState = MutableStateFlow(WisdomUiState())

    init {
        val quotes = QuoteCatalog.quotes
        // Each day's quote as the quote of the day picks it (its day of the year), the days before New Year too.
        val today = LocalDate.now()
        val recent = (0 until minOf(7, quotes.size))
            .map { quotes[today.minusDays(it.toLong()).dayOfYear % quotes.size] }.distinct()
        uiState.value = stateFor(prefs.getStringSet(savedKey, emptySet()).orEmpty(), recent)
    }

    private fun stateFor(savedIds: Set<String>, recent: List<Quote>): WisdomUiState {
        val saved = QuoteCatalog.quotes.filter { it.id in savedIds }
        val authors = saved.map { it.author }.toSet()
        return WisdomUiState(recent = recent, popular = QuoteCatalog.quotes, saved = saved, savedIds = savedIds,
            suggestions = QuoteCatalog.quotes.filter { it.author in authors && it.id !in savedIds })
    }

    /** Saves [quote], or forgets it when it was saved. */
    fun toggleSave(quote: Quote) {
        val ids = uiState.value.savedIds.let { if (quote.id in it) it - quote.id else it + quote.id }
        prefs.edit().putStringSet(savedKey, ids).apply()
        uiState.update { stateFor(ids, it.recent) }
    }

    fun acceptSuggestion(quote: Quote) {
        if (quote.id !in uiState.value.savedIds) toggleSave(quote)
    }

    fun dismissSuggestions() = uiState.update { it.copy(suggestions = emptyList()) }
}
