/*
 * Emits the content of a FlowRow of tag chips: one rounded Surface with a 14% primary tint per
 * tag, in the set's iteration order. Mode 0 styles the text with bodySmall. Any other mode uses
 * labelSmall, and colour, shape and padding are the same for every mode.
 */
package app.ui2

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors as ThemeColors

// Content of a FlowRow of tag chips; `mode` selects the chip text style.
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
class TagChipsContent(
    private val mode: Int,
    private val tags: Set<String>,
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        when (mode) {
            // Because tags is a Set, no chip repeats, and an empty set emits nothing.
            0 -> tags.forEach { t ->
        Surface(shape = RoundedCornerShape(6.dp), color = ThemeColors.primaryColor.copy(alpha = 0.14f)) {
            Text(t, Modifier.padding(horizontal = 6.dp, vertical = 4.dp), style = MaterialTheme.typography.bodySmall.copy(color = ThemeColors.primaryColor))
        }
    }
            else -> tags.forEach { t ->
        Surface(shape = RoundedCornerShape(6.dp), color = ThemeColors.primaryColor.copy(alpha = 0.14f)) {
            // labelSmall applies to every mode value except 0.
            Text(t, Modifier.padding(horizontal = 6.dp, vertical = 4.dp), style = MaterialTheme.typography.labelSmall.copy(color = ThemeColors.primaryColor))
        }
    }
        }
    }
}
