/*
 * Draws one sent-notification row as a content lambda that takes a composer and a change mask. The
 * row holds a text column with the title, an optional body and the recipient line, with a delete
 * icon beside it. The click handler is built from the view model, this notification's id and the
 * kind, so each row acts only on its own notification. The composer argument must be a Composer,
 * or the cast throws.
 */
package app.rows

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.ComposableLambdaCacheB
import app.ui2.NamedRequestActions
import app.ui3.show
import app.user.AdminViewModel

/**
 * A sent notification in the admin's list (a card's content lambda): its title, body and recipient, and the first
 * commit's Delete icon, which deletes it (NamedRequestActions kind [kind]).
 */
class NotificationRowContent(
    private val actions: AdminViewModel,
    private val notificationId: String,
    private val title: String,
    private val body: String,
    private val targetUid: String,
    private val recipient: String,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).show {
            Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
                // The column takes all the width left over, so the icon stays at the right edge
                // however long the title is.
                Column(Modifier.weight(1f)) {
                    Text(title, color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.SemiBold)
                    // A blank body adds no line, so the row shrinks to the title and the
                    // recipient.
                    if (body.isNotBlank()) Text(body, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
                    Text("To: $recipient", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
                }
                // Both casts assume NamedRequestActions is a no-argument function and the cached
                // delete button is a composable lambda. If either does not match, the cast throws
                // at run time.
                IconButton(onClick = NamedRequestActions(actions, notificationId, kind) as () -> Unit,
                    content = ComposableLambdaCacheB.deleteButton as @Composable () -> Unit)
            }
        }
        // The changed mask is never read, and the lambda always returns Unit.
        return Unit
    }
}
