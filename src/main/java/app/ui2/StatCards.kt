/*
 * Draws a small statistic card. statCard builds a composable body, a bold 18 sp title over a 12 sp
 * subtitle in the theme's muted colour inside a Card, and runs it at once on the caller's composer
 * with changed 0.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Small statistic cards. */
object StatCards {
    /** A card with [title] in [color] (a Color's packed value) over [subtitle]. */
    @JvmStatic
    fun statCard(changed: Int, color: Long, composer: Composer, title: String, subtitle: String) {
        val content: @Composable () -> Unit = {
            Card {
                Column(Modifier.padding(12.dp)) {
                    // The colour arrives as a Color's packed Long. toULong keeps those bits, so
                    // Color(ULong) rebuilds the same colour instead of reading the Long as ARGB.
                    Text(title, fontWeight = FontWeight.Bold, fontSize = 18.sp, color = Color(color.toULong()))
                    Text(subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
