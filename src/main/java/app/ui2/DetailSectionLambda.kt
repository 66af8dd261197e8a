/*
 * Draws one of several fixed Compose layouts from a single callable object, so a caller can pass
 * it anywhere an argument-less composable is expected. Each constructor stores an integer
 * selector, a colour and two untyped payload slots, and invoke switches on the selector and casts
 * the slots to the types that branch needs. Selector 0 renders an admin role card with a remove
 * button and permission list, 1 a feedback card, 2 a tappable icon-and-value row, and the
 * remaining selectors wrap caller-provided content in colour and text-style settings.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.itemSpacing
import app.theme.metaFontFamily
import app.theme.rowPadding
import app.theme.textPrimary
import app.theme.textSecondary
import com.solleza.strengthbuilder.model.AdminRole
import com.solleza.strengthbuilder.model.FeedbackItem
import java.time.Instant

/** Composable content blocks, selected by [kind]. */
class DetailSectionLambda private constructor(
  val kind: Int,
  val color: Color,
  val first: Any?,
  val second: Any?,
) : @Composable () -> Unit {

  /**
   * Used for the branches whose second payload is composable content; kind is taken as given, so
   * it must be 3 for a RowScope block with PaddingValues first, or any other value for plain
   * content with a TextStyle first.
   */
  constructor(color: Color, first: Any?, second: Function<*>, kind: Int) : this(kind, color, first, second)

  /**
   * Always yields kind 0, so the role card is the only branch reachable with a role and click
   * handler.
   */
  constructor(role: AdminRole, color: Color, onClick: () -> Unit) : this(0, color, role, onClick)

  /**
   * Feeds kinds 1 and 2; with kind 1 first must be a FeedbackItem and text the icon, with kind 2
   * first is the icon string and text the displayed value.
   */
  constructor(first: Any?, text: String, color: Color, kind: Int) : this(kind, color, first, text)

  @OptIn(ExperimentalLayoutApi::class)
  @Suppress("UNCHECKED_CAST")
  @Composable
  override fun invoke() {
    // The casts in each branch are unchecked against the constructor used, so a kind that does not
    // match its payloads fails with ClassCastException during composition rather than at
    // construction.
    when (kind) {
      0 -> {
        val r = first as AdminRole
        val onClick = second as () -> Unit
        // ─── Header ───────────────────────────────────────────────────────────────────
        Column(
          modifier = Modifier.padding(14.dp),
        ) {
          val clr = color
          Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
              // Title falls back through name, username, email, then the first 12 characters of
              // uid; a role with only username "jo" shows "jo".
              Text(
                text       = r.name.ifBlank { r.username.ifBlank { r.email.ifBlank { r.uid.take(12) } } },
                color      = textPrimary,
                fontSize   = 14.sp,
                fontWeight = FontWeight.SemiBold,
              )
              // Subtitle prefers "@" plus username, so username "jo" gives "@jo"; with a blank
              // username it shows the email, or the full uid when the email is also blank.
              Text(
                text       = (if (r.username.isBlank()) null else "@" + r.username)
                  ?: r.email.ifBlank { r.uid },
                color      = textSecondary,
                fontSize   = 11.sp,
                fontFamily = metaFontFamily,
              )
            }
            Surface(
              shape = RoundedCornerShape(8.dp),
              color = clr.copy(alpha = 0.18f),
            ) {
              // Passes the colour's packed bits as a signed Long, together with a trailing 0.
              app.ui3.contentOf(RoleStatusText(r, clr.value.toLong(), 0))()
            }
            Spacer(modifier = Modifier.width(4.dp))
            // Fixed to 32dp so the remove action does not stretch the header row.
            IconButton(
              onClick  = onClick,
              modifier = Modifier.size(32.dp),
              content  = ComposableLambdaCache.removeButton as @Composable () -> Unit,
            )
          }

          Spacer(modifier = Modifier.height(8.dp))

          // Enabled permissions
          val enabledPerms = r.permissions.filter { it.value }.keys
          // Only permissions whose map value is true are listed, in the map's iteration order; a
          // role with no true entries shows the placeholder instead of an empty row.
          when {
            enabledPerms.isEmpty() -> Text(
              "No permissions enabled",
              color      = textSecondary,
              fontSize   = 11.sp,
              fontFamily = metaFontFamily,
            )
            else -> FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
              enabledPerms.forEach { key ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                  Text(
                    text     = "•",
                    color    = textSecondary,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(end = 6.dp),
                  )
                  Text(
                    text     = key.replace("_", " ").replaceFirstChar { it.uppercase() },
                    color    = textSecondary,
                    fontSize = 11.sp,
                  )
                }
              }
            }
          }
        }
      }
      1 -> {
        val item = first as FeedbackItem
        val icon = second as String
        // ─── Header ───────────────────────────────────────────────────────────────────
        Column(
          modifier = Modifier.padding(14.dp),
        ) {
          Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
              text     = icon,
              fontSize = 20.sp,
            )
            Spacer(modifier = Modifier.width(8.dp))

            // Any type other than exactly "bug_report" is labelled Feature, including unknown or
            // empty types.
            val typeLabel = if (item.type == "bug_report") "Bug" else "Feature"
            // Instant.toString gives ISO-8601 in UTC, and take(10) below keeps just its
            // year-month-day part, so the shown date can differ from the local date near midnight.
            val tsFormatted = Instant.ofEpochMilli(item.ts).toString()
            Column(modifier = Modifier.weight(1f)) {
              Text(
                text       = item.title,
                color      = textPrimary,
                fontSize   = 14.sp,
                fontWeight = FontWeight.SemiBold,
              )
              Text(
                text       = "$typeLabel · ${tsFormatted.take(10)}",
                color      = textSecondary,
                fontSize   = 11.sp,
                fontFamily = metaFontFamily,
              )
            }
            Surface(
              shape = RoundedCornerShape(8.dp),
              color = color.copy(alpha = 0.18f),
            ) {
              Box(modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp), contentAlignment = Alignment.Center) {
                // Status is shown as stored with only the first character uppercased, so
                // "in_progress" appears as "In_progress".
                Text(
                  text     = item.status.replaceFirstChar { it.uppercase() },
                  color    = color,
                  fontSize = 11.sp,
                )
              }
            }
          }

          // ─── Content ──────────────────────────────────────────────────────────────────
          if (!item.description.isBlank()) {
            // The gap is added only with a non-blank description, keeping the card compact when
            // there is nothing to show.
            Spacer(modifier = Modifier.height(6.dp))
            // Long descriptions are cut at three lines with an ellipsis so cards in a list keep a
            // bounded height.
            Text(
              text     = item.description,
              color    = textSecondary,
              fontSize = 12.sp,
              overflow = TextOverflow.Ellipsis,
              maxLines = 3,
            )
          }
        }
      }
      2 -> {
        val icon = first as String
        val value = second as String
        Row(
          modifier          = Modifier.padding(rowPadding),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          Text(text = icon, fontSize = 20.sp)
          Spacer(modifier = Modifier.width(itemSpacing))
          // The weight lets the value take all space between icon and chevron, pushing the chevron
          // to the row's end.
          Text(
            text     = value,
            modifier = Modifier.weight(1f),
            color    = color,
            style    = MaterialTheme.typography.bodyLarge,
          )
          Text(
            text     = "›",
            color    = textSecondary,
            fontSize = 22.sp,
          )
        }
      }
      3 -> {
        // Kind 3 expects PaddingValues first and a RowScope content block second, centring that
        // content in a padded row.
        val contentPadding = first as PaddingValues
        val content = second as @Composable RowScope.() -> Unit
        y0.i.b(color, MaterialTheme.typography.labelLarge) {
          Row(
            modifier              = Modifier.padding(contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment     = Alignment.CenterVertically,
            content               = content,
          )
        }
      }
      else -> {
        // Every kind other than 0 to 3, including negative values, lands here and needs a
        // TextStyle first and argument-less composable content second.
        val textStyle = first as TextStyle
        val content = second as @Composable () -> Unit
        y0.y0_2.b(color, textStyle, content)
      }
    }
  }
}
