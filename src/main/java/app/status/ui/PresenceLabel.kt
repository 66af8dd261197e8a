/*
 * Draws a walker's presence beside their name as a small coloured dot and a short label, or
 * nothing when no presence is known or it is still loading.
 */
package app.status.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.status.Presence

/** [presence] as a dot and a short label, [startPadding] dp after the name; nothing while [loading] or unknown. */
@Composable
fun PresenceLabel(presence: Presence?, loading: Boolean, modifier: Modifier?, startPadding: Float) {
    // Returning early emits no row, so no gap is left beside the name.
    if (presence == null || loading) return
    val colors = MaterialTheme.colorScheme
    // The start gap is startPadding plus 8 dp, e.g. 4f gives 12 dp.
    Row((modifier ?: Modifier).padding(start = (startPadding + 8f).dp), verticalAlignment = Alignment.CenterVertically) {
        // The dot is an 8 dp circle, primary while active and outline otherwise.
        Spacer(Modifier.size(8.dp).background(if (presence.active) colors.primary else colors.outline, CircleShape))
        Spacer(Modifier.width(4.dp))
        Text(presence.label, color = colors.onSurfaceVariant, fontSize = 12.sp)
    }
}
