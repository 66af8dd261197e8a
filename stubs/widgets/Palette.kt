// Stand-in for material3's ColorScheme under a readable look-alike name, holding the colours its callers read as
// Longs: accent = primary, muted = onSurfaceVariant of the real ColorScheme.
package widgets

import androidx.compose.material3.ColorScheme

class Palette(@JvmField val real: ColorScheme) {
    @JvmField val accent: Long = real.primary.value.toLong()
    @JvmField val muted: Long = real.onSurfaceVariant.value.toLong()
}
