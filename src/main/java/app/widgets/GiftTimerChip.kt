package app.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Save
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The save icon of the today screen's save button. */
val SaveIcon: ImageVector get() = Icons.Outlined.Save

/** The time left until the next daily gift, as h:mm:ss (a gift icon alone once it is due). */
@Composable
fun GiftTimerChip(secondsLeft: Long, modifier: Modifier = Modifier, onClick: () -> Unit) {
    val left = secondsLeft.coerceAtLeast(0)
    val text = if (left == 0L) "🎁" else "🎁 %d:%02d:%02d".format(left / 3600, left / 60 % 60, left % 60)
    Surface(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(50),
        color = MaterialTheme.colorScheme.secondary.copy(alpha = 0.18f),
    ) {
        Text(text, color = MaterialTheme.colorScheme.onSurface, fontSize = 12.sp, modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp))
    }
}
