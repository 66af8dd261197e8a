// Stand-in for Compose ui-text's LineHeightStyle under its lost name: holds the real one.
package o3

import androidx.compose.ui.text.style.LineHeightStyle

data class i(@JvmField val real: LineHeightStyle)
