/*
 * Wraps a piece of composable content with a caption, laid out one of two ways chosen by kind.
 * Kind 0 stacks the caption above the content in a padded column, as a small medium-weight header.
 * Any other kind draws no caption and attaches it as the content description of a centred box
 * instead. There it is heard by accessibility services but not seen.
 */
package app.friends

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors as ThemeColors
import theme.AppFonts as ThemeTypography

class ContentSection(
    private val text: String,
    private val content: @Composable () -> Unit,
    private val kind: Int,
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            // SectionCard passes 0 here, and the 10dp spacedBy gap separates the caption from the
            // content below it.
            0 -> Column(
                modifier = Modifier.padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Text(
                    text = text,
                    color = ThemeColors.bodyFontSize,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = ThemeTypography.typography,
                )
                content()
            }
            else -> Box(
                modifier = Modifier.semantics { contentDescription = text },
                contentAlignment = Alignment.Center,
            ) {
                content()
            }
        }
    }
}
