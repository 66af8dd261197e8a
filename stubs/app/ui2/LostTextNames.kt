// Stand-ins for Compose's FontWeight and material3's Typography members under their lost names, as the app.ui2
// callers spell them: extensions handing on to the real members (u = SemiBold, k = bodyMedium, l = bodySmall).
package app.ui2

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

val FontWeight.Companion.u: FontWeight get() = FontWeight.SemiBold

val Typography.k: TextStyle get() = bodyMedium

val Typography.l: TextStyle get() = bodySmall
