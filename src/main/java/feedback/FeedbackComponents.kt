package feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.FeedbackStatusBadge
import app.ui3.Muted
import app.ui3.show
import com.solleza.strengthbuilder.model.FeedbackItem

/** The pieces of the feedback screen's list of the user's own submissions. */
object FeedbackComponents {
    /**
     * One submission: its type's emoji (a bug for bug reports, a bulb otherwise), title, status badge and
     * description, on a rounded card.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun feedbackItemCard(item: FeedbackItem, composer: Composer, changed: Int) = composer.show {
        val statusColor = when (item.status) {
            "open" -> MaterialTheme.colorScheme.primary
            "in_progress" -> MaterialTheme.colorScheme.tertiary
            "completed" -> MaterialTheme.colorScheme.secondary
            else -> MaterialTheme.colorScheme.outline
        }
        val emoji = if (item.type == "bug_report") "\ud83d\udc1b" else "\ud83d\udca1"
        Card(Modifier.fillMaxWidth().padding(vertical = 4.dp), shape = RoundedCornerShape(16.dp)) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(emoji, fontSize = 18.sp)
                    Text(item.title, Modifier.weight(1f), fontWeight = FontWeight.Bold, fontSize = 14.sp)
                    Surface(shape = RoundedCornerShape(8.dp), color = statusColor.copy(alpha = 0.18f)) {
                        FeedbackStatusBadge(item, statusColor)
                    }
                }
                if (item.description.isNotBlank()) Muted(item.description, maxLines = 3)
            }
        }
    }
}
