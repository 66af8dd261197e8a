/*
 * Renders a section title as SemiBold titleMedium text in the theme's onBackground colour, with
 * 8dp of top padding.
 */
package components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A section's title above its items. */
@Composable
fun sectionHeader(title: String) {
    // Only top padding is set, so any spacing below the title comes from the caller.
    Text(title, modifier = Modifier.padding(top = 8.dp), style = MaterialTheme.typography.titleMedium,
        fontWeight = FontWeight.SemiBold, color = MaterialTheme.colorScheme.onBackground)
}
