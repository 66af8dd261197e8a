/*
 * Renders one full-width, rounded settings row that shows an emoji followed by a label and runs a
 * callback when tapped.
 */
package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** One tappable settings row: an emoji, the label in [color] (the theme's text colour when unspecified). */
@Composable
fun ProfileSettingsEntry(emoji: String, label: String, color: Color = Color.Unspecified, onClick: () -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surfaceVariant,
    ) {
        // clickable comes before padding, so the 16 by 14 dp padding is part of the tap target and
        // the ripple.
        Row(
            modifier = Modifier.clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(emoji)
            // Color.Unspecified, the default, maps to the theme's onSurface colour so the label
            // reads on the surfaceVariant background; any other colour is used as given.
            Text(label, color = if (color == Color.Unspecified) MaterialTheme.colorScheme.onSurface else color)
        }
    }
}
