// Stand-in for Compose ui-text's PlatformSpanStyle under its lost name: holds the real one; a = Default.
package d3

import androidx.compose.ui.text.PlatformSpanStyle

data class w_2(@JvmField val real: PlatformSpanStyle) {
    companion object {
        @JvmField
        val a: w_2 = w_2(PlatformSpanStyle.Default)
    }
}
