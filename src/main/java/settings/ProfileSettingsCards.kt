/*
 * Two composables lay out grouped settings: a small uppercase section header, and a full-width
 * rounded card that shows an optional title and then the caller's content in a padded column.
 */
package settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The title above a group of settings. */
@Composable
fun ProfileSectionHeader(title: String) {
    // The title is uppercased when drawn, so callers may pass it in any case; the top padding
    // separates it from the group above.
    Text(
        title.uppercase(),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        modifier = Modifier.padding(top = 6.dp),
    )
}

/** A rounded card holding a group of settings, with an optional [title] above its content. */
@Composable
fun ProfileSettingsCard(title: String?, content: @Composable () -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(18.dp),
        color = MaterialTheme.colorScheme.surfaceVariant,
    ) {
        Column(Modifier.padding(16.dp)) {
            // A null title draws nothing, so the content starts at the card's padding; an empty
            // string still draws an empty Text.
            if (title != null) {
                Text(title, color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.SemiBold)
            }
            content()
        }
    }
}
