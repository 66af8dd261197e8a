package chat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solleza.strengthbuilder.model.DirectMessage
import x0.compose

/**
 * Composable content of a direct message's parts; [kind] 11 is the preview of the message it replies to: the
 * replied-to sender (when known) over up to two lines of its text.
 */
class MessageContent(
    private val message: DirectMessage,
    private val kind: Int,
) : xi.e_2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        when (kind) {
            11 -> composer.compose {
                Column(Modifier.padding(horizontal = 8.dp, vertical = 4.dp)) {
                    if (message.replyToSender.isNotBlank()) {
                        Text(message.replyToSender, style = MaterialTheme.typography.labelSmall, fontWeight = FontWeight.SemiBold)
                    }
                    Text(message.replyToText, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
                }
            }
            else -> error("MessageContent: kind $kind has no body")
        }
        return Unit
    }
}
