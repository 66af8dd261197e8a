// Stand-in for material3's Typography under a readable look-alike name, holding the styles its callers read:
// tag = labelSmall, title = titleMedium, caption = bodySmall of the real Typography.
package widgets

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

class TypeScale(@JvmField val real: Typography) {
    @JvmField val tag: TextStyle = real.labelSmall
    @JvmField val title: TextStyle = real.titleMedium
    @JvmField val caption: TextStyle = real.bodySmall
}
