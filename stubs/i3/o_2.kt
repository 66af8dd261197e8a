// Stand-in for Compose ui-text's OffsetMapping under its lost name: holds the real one; t(offset) =
// originalToTransformed.
package i3

import androidx.compose.ui.text.input.OffsetMapping

class o_2(@JvmField val real: OffsetMapping) {
    fun t(offset: Int): Int = real.originalToTransformed(offset)
}
