/*
 * Chooses between an empty state and a scrolling list for the given entries. The empty branch
 * centres a large glyph, a title and a message taken from info. The list branch renders one DocRow
 * per entry and forwards elevation, role, model and promptOpen unchanged to each row.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.i18n.AppStrings
import app.theme.BottomNavSelected
import app.theme.BottomNavUnselected
import app.user.AppViewModel
import app.user.RawEntry

/** Shows an empty-state message when [items] is empty, otherwise a list of the entries. */
@Composable
fun ListSection(
    padding: PaddingValues,
    items: List<RawEntry>,
    info: AppStrings,
    elevation: Float,
    role: Int,
    model: AppViewModel,
    promptOpen: MutableState<Boolean>,
) {
    if (items.isEmpty()) {
        // The caller's padding is applied in both branches, so either one respects the insets
        // passed in.
        Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = "\uD83D\uDC5F", fontSize = 64.sp)
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = info.emptyTitle(), style = MaterialTheme.typography.titleLarge,
                    color = BottomNavUnselected,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = info.emptyMessage(), style = MaterialTheme.typography.bodyLarge,
                    color = BottomNavSelected, textAlign = TextAlign.Center,
                )
            }
        }
    } else {
        // The padding offsets the whole list, while contentPadding adds 18 dp at the sides and 12
        // dp at the top and bottom inside the scroll area. As a result, the first and last rows do
        // not sit flush with the edges when scrolled.
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(start = 18.dp, top = 12.dp, end = 18.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // Rows are emitted lazily in list order, only for entries near the visible area.
            items(items) { doc ->
                DocRow(doc, info, elevation, role, model, promptOpen)
            }
        }
    }
}
