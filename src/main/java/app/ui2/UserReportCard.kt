/*
 * Renders one user report as a card that is itself a composable lambda. It always shows the report
 * target, a category-and-day line and a status badge tinted with `color`. When the caller-owned
 * `stateHolder` is true, it also shows the description and, for reports whose status is "pending",
 * a row of action buttons. A button tap calls `onAction` with that button's label and then
 * `onConfirm`. `canModerate` decides whether the row has two or four actions.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solleza.strengthbuilder.model.UserReport
import java.time.Instant
import theme.AppColors as ThemeColors
import theme.AppFonts as ThemeTypography

/**
 * The card keeps no state of its own: the expanded flag lives in `stateHolder`, which the caller
 * creates and toggles, and this class only reads it.
 */
class UserReportCard(
    val report: UserReport,
    val color: Color,
    val stateHolder: MutableState<Boolean>,
    val canModerate: Boolean,
    val onConfirm: () -> Unit,
    val onAction: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val padding: Dp = 14.dp
        Column(
            modifier = Modifier.padding(padding)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    // A blank name, whether empty or only whitespace, falls back to the first 12
                    // characters of `targetUid`; a shorter uid is shown whole.
                    val target: String =
                        if (report.targetName.isBlank()) report.targetUid.take(12) else report.targetName
                    Text(
                        text = target,
                        color = ThemeColors.getBodyWeight(),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = ThemeTypography.typography
                    )
                    // `Instant.toString()` gives ISO-8601 text in UTC, so the first ten characters
                    // taken below are the year-month-day part, not the viewer's local day.
                    val date: String =
                        Instant.ofEpochMilli(report.ts).toString()
                    val info: String =
                        report.category + " · " + date.take(10)
                    Text(
                        text = info,
                        color = ThemeColors.getBodyFontSize(),
                        fontSize = 11.sp,
                        fontFamily = ThemeTypography.typography
                    )
                }
                // Status badge tinted with the report's color
                Surface(
                    shape = RoundedCornerShape(8.dp),
                    color = color.copy(alpha = 0.18f)
                ) {
                    Text(
                        text = report.status,
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                        color = color,
                        fontSize = 11.sp
                    )
                }
            }
            // Reading `value` during composition subscribes this card to the state, so toggling it
            // elsewhere recomposes the card.
            val expanded: Boolean = stateHolder.value
            if (expanded) {
                Spacer(modifier = Modifier.height(height = 8.dp))
                // The description and its trailing spacer are skipped together, so a blank
                // description leaves no extra gap.
                if (!report.description.isBlank()) {
                    Text(
                        text = report.description,
                        color = ThemeColors.getBodyFontSize(),
                        fontSize = 12.sp
                    )
                    Spacer(modifier = Modifier.height(height = 8.dp))
                }
                // This is an exact, case-sensitive comparison; any other status string shows no
                // action buttons.
                if (report.status == "pending") {
                    // The order is fixed at dismiss, then warn, then suspend and ban only when
                    // `canModerate` is true, so the row has either 2 or 4 entries.
                    val actions: List<Pair<String, Color>> = buildList {
                        add("dismiss" to ThemeColors.getBodyFontSize())
                        add("warn" to ThemeColors.primaryColor)
                        if (canModerate) {
                            add("suspend" to ThemeColors.secondaryColor)
                            add("ban" to ThemeColors.secondaryColor)
                        }
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // The destructured `color` shadows the class property inside this loop:
                        // each button uses its own action color, while the status badge above uses
                        // the card's `color`.
                        for ((label, color) in actions) {
                            // `weight(1f)` splits the row equally, so each of 4 buttons gets a
                            // quarter of the width left after the 8.dp gaps. `clip` comes before
                            // `background` so the fill is rounded, and `clickable` comes before
                            // `padding` so the padded area also responds to taps.
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .clip(RoundedCornerShape(10.dp))
                                    .background(color.copy(alpha = 0.14f))
                                    .clickable {
                                        // The raw label string is what callers receive, so they
                                        // must match on "dismiss", "warn", "suspend" or "ban". The
                                        // expanded state is not changed here.
                                        onAction(label)
                                        onConfirm()
                                    }
                                    .padding(vertical = 8.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = label,
                                    color = color,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = ThemeTypography.typography
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
