// Stand-in for Compose ui-text's AnnotatedString under its lost name: b = the text, c = its span styles (ranges of
// d3.f0_2, or null when none).
package d3

import androidx.compose.ui.text.AnnotatedString

class g_2(@JvmField val real: AnnotatedString) {
    constructor(text: String) : this(AnnotatedString(text))

    @JvmField val b: String = real.text
    @JvmField val c: List<e_2<f0_2>>? =
        real.spanStyles.takeIf { it.isNotEmpty() }?.map { e_2(f0_2.of(it.item), it.start, it.end) }

    override fun equals(other: Any?): Boolean = other is g_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = b
}
