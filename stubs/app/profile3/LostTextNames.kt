// Stand-ins for Compose's FontWeight and material3's Typography members under their lost names, as the app.profile3
// callers spell them: extensions handing on to the real members (v = Bold, j = bodyLarge).
package app.profile3

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

val FontWeight.Companion.v: FontWeight get() = FontWeight.Bold

val Typography.j: TextStyle get() = bodyLarge
