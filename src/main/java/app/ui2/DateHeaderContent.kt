/*
 * Labels a day as Today, Yesterday or a short month-day date, comparing calendar days in the
 * device's default time zone.
 */
package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors as ThemeColors
import theme.AppFonts as ThemeTypography

/** Shows a timestamp as a compact date label. */
internal class DateHeaderContent(
  private val timestampMillis: Long,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Both the timestamp and today use this zone, so labels follow the local calendar day rather
    // than UTC.
    val zone = java.time.ZoneId.systemDefault()
    val date = java.time.Instant.ofEpochMilli(timestampMillis)
      .atZone(zone)
      .toLocalDate()
    val today = java.time.LocalDate.now(zone)
    // The fallback pattern omits the year, and Locale.US fixes English month abbreviations, so the
    // same day in different years gets the same label.
    val label = when (date) {
      today -> "Today"
      today.minusDays(1) -> "Yesterday"
      else -> date.format(
        java.time.format.DateTimeFormatter.ofPattern("MMM d", java.util.Locale.US),
      )
    }
    Text(
      text = label,
      modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
      color = ThemeColors.getBodyFontSize(),
      fontSize = 10.sp,
      fontStyle = null,
      fontWeight = ThemeTypography.fontWeight,
    )
  }
}
