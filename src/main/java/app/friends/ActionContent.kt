/*
 * Renders one of four fixed action labels, picked by an integer kind given at construction. The
 * class is itself a composable function type. Callers build an instance and call it at once, as in
 * ActionContent(kind)(), or hand it to any slot that takes composable content.
 */
package app.friends

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.ComposeHelpers
import theme.AppColors as ThemeColors

class ActionContent(
    private val kind: Int,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // Only 0, 1 and 2 have their own branches. followItem (3) and any other value, negative or
        // out of range, fall to else and show Follow.
        when (kind) {
            dropdownItem -> {
                // The width is capped at 220dp, so the longer explanatory sentence wraps instead
                // of stretching the dropdown.
                Text(
                    "Earned by being active in the community \ud83d\udc9a",
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp).widthIn(max = 220.dp),
                    color = ThemeColors.bodyWeight,
                    fontSize = 12.sp,
                )
            }
            buttonItem -> {
                // The icon has no content description because the Message text beside it already
                // names the action.
                Icon(
                    imageVector = ComposeHelpers.chatIcon,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                )
                Spacer(Modifier.width(8.dp))
                Text("Message", fontWeight = FontWeight.Medium)
            }
            textButtonItem -> {
                Text("Block user", color = ThemeColors.tertiaryColor)
            }
            else -> {
                Text(
                    "Follow",
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }

    companion object {
        const val dropdownItem = 0
        const val buttonItem = 1
        const val textButtonItem = 2
        const val followItem = 3
    }

}
