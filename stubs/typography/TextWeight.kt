// Stand-in for Compose ui-text's FontWeight constants under a readable look-alike name: HEAVY = FontWeight.ExtraBold.
package typography

import androidx.compose.ui.text.font.FontWeight

object TextWeight {
    @JvmField
    val HEAVY: FontWeight = FontWeight.ExtraBold
}
