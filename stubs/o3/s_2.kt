// Stand-in for Compose ui-text's TextMotion under its lost name: holds the real one.
package o3

import androidx.compose.ui.text.style.TextMotion

data class s_2(@JvmField val real: TextMotion)
