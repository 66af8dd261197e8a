@file:Suppress("UNCHECKED_CAST")

package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.challenge.ChallengeLambda
import app.ui3.PanelCard
import app.ui3.contentOf
import app.ui3.show
import com.solleza.strengthbuilder.model.AdminLogEntry
import com.solleza.strengthbuilder.model.FeedbackItem
import java.time.Instant
import theme.AppColors

// The admin dashboard's pieces that app/ui2/AdminScreen.kt calls (a composer and changed flags passed by hand),
// each drawn with the first commit's part where it has one.

/** The signed-in admin's access: the first commit's AccessPanel card (role badge, permissions). */
internal fun AdminHeader(access: AdminAccess, composer: Composer, changed: Int) = composer.show {
    Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
        contentOf(AccessPanel(access, 1))()
    }
}

/** A muted line standing in for an empty list. */
fun EmptyMessage(text: String, composer: Composer, changed: Int) = composer.show {
    Text(text, Modifier.padding(vertical = 4.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
}

/** The new challenge's form: the first commit's ChallengeLambda kind 3 over the form's states; its create goes to [onCreate]. */
fun CreateChallengeForm(onCreate: (String, String, String, Double?, Int?) -> Unit, composer: Composer, changed: Int) = composer.show {
    val name = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    val measurement = remember { mutableStateOf("steps") }
    val goal = remember { mutableStateOf("") }
    val days = remember { mutableStateOf<Int?>(null) }
    PanelCard { ChallengeLambda(onCreate, name, description, measurement, goal, days, 3)(null) }
}

/** The admin's feedback cards (app/ui2/AdminScreen.kt and app/challenge/ComposeActionLambda.kt kind 10 call them). */
object FeedbackComposables {
    /**
     * A feedback item: the first commit's FeedbackCard (emoji by type, the status in its colour), opened and closed
     * by a tap; a picked status goes to [onStatus], the close button to [onDismiss].
     */
    @JvmStatic
    fun FeedbackCard(item: FeedbackItem, onStatus: (String) -> Any?, onDismiss: () -> Any?, composer: Composer, changed: Int) = composer.show {
        val open = remember { mutableStateOf(false) }
        val color = when (item.status) {
            "open" -> AppColors.Open
            "in_progress" -> AppColors.InProgress
            "completed" -> AppColors.accent
            else -> MaterialTheme.colorScheme.onSurfaceVariant
        }
        Surface(onClick = { open.value = !open.value }, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.surfaceVariant) {
            FeedbackCard(item, if (item.type == "bug_report") "\ud83d\udc1b" else "\ud83d\udca1", color, { onDismiss() }, open) { onStatus(it) }()
        }
    }
}

/** One admin-log entry: who did what to which target, and when. */
fun AdminLogRow(entry: AdminLogEntry, composer: Composer, changed: Int) = composer.show {
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text("${entry.actorName} \u00b7 ${entry.action.replace('_', ' ')}", color = MaterialTheme.colorScheme.onSurface, fontSize = 13.sp)
        val date = Instant.ofEpochMilli(entry.ts).toString().take(10)
        Text(listOf(entry.targetId.take(12), entry.details, date).filter { it.isNotBlank() }.joinToString(" \u00b7 "),
            color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
    }
}
