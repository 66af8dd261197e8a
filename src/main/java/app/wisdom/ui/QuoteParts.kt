/*
 * Compose pieces of the quotes page: a quote-of-the-day card, a lazy list of quotes, a panel of
 * suggestions and the three parts of a quote dialog. In the list, a tap on a row goes through
 * QuoteClickAction to the page's event handler, which receives the quote. Saved marks come from
 * WisdomUiState.savedIds, read through a MutableState, so the rows and the dialog text recompose
 * when that state changes. The dialog's save and close buttons both set the shown quote to null.
 */
package app.wisdom.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.wisdom.WisdomUiState
import app.wisdom.WisdomViewModel
import app.wisdom.model.Quote

/** A quote's save toggle (kind 15): hands [quote] to [onEvent]. */
class QuoteClickAction(private val kind: Int, private val onEvent: Function1<*, *>, private val quote: Quote) : () -> Unit {
    /**
     * The kind is not read. Any kind passes the quote on, and onEvent must accept a Quote because
     * the cast is not checked here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onEvent as (Quote) -> Any?).invoke(quote)
    }
}

object QuoteComposables {
    /**
     * This is kept as a property, so the same lambda instance is handed out on every use.
     */
    val dialogTitle: @Composable () -> Unit = { Text("Quote") }
}

/**
 * Emits two sibling Texts with no layout of their own, so the caller arranges them. Every caller
 * here wraps this in a Column.
 */
@Composable
private fun QuoteText(quote: Quote) {
    Text("\u201c${quote.text}\u201d", fontStyle = FontStyle.Italic)
    Text("\u2014 ${quote.author}", color = MaterialTheme.colorScheme.onSurfaceVariant)
}

/** The quote of the day, with its save button. */
@Composable
fun QuoteOfTheDayCard(quote: Quote, isSaved: Boolean, isLoading: Boolean, onClick: () -> Unit) {
    Surface(Modifier.fillMaxWidth().padding(12.dp), shape = RoundedCornerShape(18.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
        Column(Modifier.padding(16.dp)) {
            Text("Quote of the day", fontWeight = FontWeight.SemiBold)
            QuoteText(quote)
            // The button is disabled while isLoading is true. Its label comes from isSaved as the
            // caller passes it.
            TextButton(onClick = onClick, enabled = !isLoading) { Text(if (isSaved) "\u2605 Saved" else "Save") }
        }
    }
}

/** The list of a tab's quotes; a tap on one saves or unsaves it. */
class QuoteListContent(
    private val quotes: List<Quote>,
    private val onEvent: Function1<*, *>,
    private val uiState: MutableState<WisdomUiState>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Rows are keyed by quote id, so a toggle that changes only the star keeps each row's
        // identity. Duplicate ids would make the lazy list throw.
        scope.items(quotes, key = { it.id }) { quote ->
            val saved = quote.id in uiState.value.savedIds
            // Tapping anywhere on the row sends the quote to onEvent.
            Row(Modifier.fillMaxWidth().clickable(onClick = QuoteClickAction(15, onEvent, quote)), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) { QuoteText(quote) }
                Text(if (saved) "\u2605" else "\u2606")
            }
        }
    }
}

/** Quotes by the authors the user saved, to save too or dismiss; at the page's foot, over the list. */
@Composable
fun SuggestionsSection(suggestions: List<Quote>, onAccept: (Quote) -> Unit, onDismiss: () -> Unit) {
    // fillMaxSize followed by wrapContentHeight(Bottom) keeps the panel at its own height and pins
    // it to the bottom of the space it is given.
    Surface(Modifier.fillMaxSize().wrapContentHeight(Alignment.Bottom).padding(12.dp), shape = RoundedCornerShape(18.dp), tonalElevation = 4.dp) {
        Column(Modifier.padding(12.dp)) {
            Text("You may also like", fontWeight = FontWeight.SemiBold)
            // At most three suggestions are shown. Accepting one saves it, and stateFor then drops
            // it from the suggestions, so the next one moves up.
            for (quote in suggestions.take(3)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) { QuoteText(quote) }
                    TextButton(onClick = { onAccept(quote) }) { Text("Save") }
                }
            }
            TextButton(onClick = onDismiss) { Text("Dismiss") }
        }
    }
}

/**
 * Reads savedIds from the view model at the moment of the tap. A quote saved elsewhere while the
 * dialog is open is therefore not toggled back off.
 */
@Composable
fun QuoteDialogConfirm(viewModel: WisdomViewModel, quote: Quote, shownQuote: MutableState<Quote?>) {
    // Saves the quote; one already saved stays saved.
    TextButton(onClick = { if (quote.id !in viewModel.uiState.value.savedIds) viewModel.toggleSave(quote); shownQuote.value = null }) { Text("Save") }
}

@Composable
fun QuoteDialogDismiss(shownQuote: MutableState<Quote?>) {
    // Saves nothing. It only clears the shown quote.
    TextButton(onClick = { shownQuote.value = null }) { Text("Close") }
}

@Composable
fun QuoteDialogText(quote: Quote, uiState: MutableState<WisdomUiState>) {
    Column {
        QuoteText(quote)
        // Reads the same savedIds as the list, so the dialog and the stars agree.
        if (quote.id in uiState.value.savedIds) Text("Saved", color = MaterialTheme.colorScheme.primary)
    }
}
