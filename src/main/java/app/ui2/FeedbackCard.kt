/*
 * Shows one feedback item as a card. A header row holds the caller's title, the item title, an
 * author and date line, a tinted status badge and a close button. When expandedState is true, the
 * card also shows the description and three status buttons. The card never changes status or
 * expansion itself: a tap only reports a status string through onStatusSelected, and the caller
 * decides what happens next.
 */
package app.ui2

import com.solleza.strengthbuilder.model.FeedbackItem
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.Instant
import theme.AppColors
import theme.AppFonts

class FeedbackCard(
    private val feedback: FeedbackItem,
    private val title: String,
    private val accentColor: Color,
    private val onDismiss: () -> Unit,
    private val expandedState: MutableState<Boolean>,
    private val onStatusSelected: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        val item = feedback
        Column(modifier = Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Shown at 18sp before the item's own bold title. The caller's title and the
                // item's title are separate values.
                Text(text = title, fontSize = 18.sp)
                Spacer(Modifier.width(8.dp))
                // weight(1f) lets the text column take the free width, which pushes the badge and
                // close button to the end of the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        item.title,
                        color = AppColors.text(),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.Main
                    )
                    // Fall back to the start of the uid when no author name is set
                    val authorName = item.authorName.ifBlank { item.uid.take(8) }
                    // Instant.toString gives an ISO-8601 UTC timestamp, and take(10) keeps its
                    // year-month-day part. The day is therefore the UTC day, which can differ from
                    // the user's local day near midnight.
                    val date = Instant.ofEpochMilli(item.ts).toString().take(10)
                    Text(
                        "$authorName · $date",
                        color = AppColors.mutedText(),
                        fontSize = 11.sp,
                        fontFamily = AppFonts.Main
                    )
                }
                // The badge background is the accent color at 18% alpha, and the badge content
                // gets the same accent color.
                Surface(shape = RoundedCornerShape(8.dp), color = accentColor.copy(alpha = 0.18f)) {
                    FeedbackStatusBadge(item, accentColor)
                }
                // The close button is fixed at 32dp, and a tap calls onDismiss directly.
                IconButton(onClick = onDismiss, modifier = Modifier.size(32.dp)) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }

            // expandedState is read here, so toggling it elsewhere recomposes the card to show or
            // hide the extra section.
            if (expandedState.value) {
                // A blank description is skipped together with its spacer, so no empty gap appears
                // above the buttons.
                if (item.description.isNotBlank()) {
                    Spacer(Modifier.height(6.dp))
                    Text(item.description, color = AppColors.mutedText(), fontSize = 12.sp)
                }
                Spacer(Modifier.height(8.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // The raw keys are what onStatusSelected receives. The list order fixes the
                    // left-to-right order of the buttons.
                    val statuses: List<Pair<String, Color>> = listOf(
                        "open" to AppColors.Open,
                        "in_progress" to AppColors.InProgress,
                        "completed" to AppColors.Accent
                    )
                    // Each box has weight(1f), so the three buttons split the row width equally.
                    statuses.forEach { (s, color) ->
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .clip(RoundedCornerShape(8.dp))
                                .background(color.copy(alpha = 0.14f))
                                .clickable { onStatusSelected(s) }
                                .padding(vertical = 7.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // Only the label changes: "in_progress" displays as "in progress", but
                            // the callback still receives "in_progress".
                            Text(
                                s.replace("_", " "),
                                color = color,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = AppFonts.Main
                            )
                        }
                    }
                }
            }
        }
    }
}
