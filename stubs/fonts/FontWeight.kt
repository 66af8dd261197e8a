// Stand-in for Compose ui-text's FontWeight under a readable look-alike name: bold.
package fonts

class FontWeight(@JvmField val real: androidx.compose.ui.text.font.FontWeight) {
    companion object {
        @JvmField val bold = FontWeight(androidx.compose.ui.text.font.FontWeight.Bold)
    }
}
